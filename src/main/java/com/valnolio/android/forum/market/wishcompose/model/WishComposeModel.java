/*
 * Keeps the wish being composed and turns it into the form parameters for a request. setResponse
 * takes the wish out of a server response. The photo accessors create an empty WelveVan on demand,
 * so callers can read or write photos before any response has arrived. getWishParams starts from
 * the base parameters of RetrofitToolsV6 and adds the wish's fields, and showWishParams logs such
 * a map for debugging.
 */
package com.valnolio.android.forum.market.wishcompose.model;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Holds the wish being composed and turns it into request parameters; the view controllers edit
 * the same WelveVan instance through getWish().
 */
public class WishComposeModel {

    private final Context ctx;
    private final WelveVanResponse response = null;
    private WelveVan wish = null;

    public WishComposeModel(final Context context) {
        ctx = context;
    }

    public WelveVanResponse getResponse() {
        return response;
    }

    public void setResponse(WelveVanResponse reponse) {
        if (reponse == null) {
            return;
        }
        if (reponse.getResponse() == null) {
            return;
        }
        // Only the wish is taken from the response; a null response, or one without a body, leaves
        // the current wish unchanged.
        this.wish = reponse.getResponse().getWish();
    }

    public WelveVan getWish() {
        return wish;
    }

    public void setWish(WelveVan wish) {
        if (wish == null) {
            wish = new WelveVan();
        }
        if (response == null) {
            return;
        }
        if (response.getResponse() == null) {
            return;
        }
        response.getResponse().setWish(wish);
    }

    public ArrayList<String> getPhotos() {
        if (wish == null) {
            wish = new WelveVan();
        }
        String cover = wish.getCover();
        ArrayList<String> photos = wish.getPhotos();

        // A wish with a cover but no photos gets a one-item list holding that cover, which is
        // stored back into the wish; e.g. cover "a.jpg" with an empty list yields ["a.jpg"].
        if (!TextUtils.isEmpty(cover) && UtilTools.getSize(photos, 0) == 0) {
            photos = new ArrayList<>();
            photos.add(cover);
            setPhotos(photos);
        }
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        if (wish == null) {
            wish = new WelveVan();
        }
        wish.setPhotos(photos);
    }

    public void showWishParams(HashMap<String, String> params) {
        if (params == null) {
            return;
        }

        StringBuffer data = new StringBuffer();
        Set keySet = params.keySet();
        // Lines come out in HashMap iteration order, not in the order the params were added.
        for (Object key : keySet) {
            String value = params.get(key);
            data.append(key).append("=").append(value).append("\n");
        }
        Logger.d(data.toString());
    }


    public HashMap<String, String> getWishParams() {
        // Returns null rather than a partial map when there is no context or no wish.
        if (ctx == null) {
            return null;
        }
        if (wish == null) {
            return null;
        }

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "title", wish.getTitle());
        UtilTools.setParam(params, "content", wish.getContent());
        // The add time is divided by 1000 with integer division, so 2500 becomes 2.
        UtilTools.setParam(params, "add_time", wish.getAddTime() / 1000L, 0L);
        UtilTools.setParam(params, "price", wish.getPrice(), 0);
        UtilTools.setParam(params, "id", wish.getId(), 1L);

        // Each category level is sent only when it is set: category_id, then subcat_id, then
        // forum_id.
        if (wish.getCategory() != null) {
            UtilTools.setParam(params, "category_id", wish.getCategory().getId());
        }

        if (wish.getSubcategory() != null) {
            UtilTools.setParam(params, "subcat_id", wish.getSubcategory().getId());
        }

        if (wish.getThirdCategory() != null) {
            UtilTools.setParam(params, "forum_id", wish.getThirdCategory().getId());
        }

        if (wish.getPhotos() != null) {
            ArrayList<String> photos = wish.getPhotos();
            int i = 0;
            // Photos become indexed keys in list order, e.g. two photos give photos[0] and
            // photos[1].
            while (photos != null && i < photos.size()) {
                UtilTools.setParam(params, "photos[" + i + "]", photos.get(i));
                i++;
            }
        }

        return params;
    }

}
