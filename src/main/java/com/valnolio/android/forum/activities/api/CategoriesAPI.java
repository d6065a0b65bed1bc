/*
 * Builds an RxJava step that refreshes the forum or market category tree held in a local DAO.
 * func1 wraps an anonymous UtilAPIAction in WelcomeAPI.LoadAPI. When the action runs, isNeedLoad
 * decides whether to refresh. The JSON then comes from a bundled asset or the category_menu
 * endpoint, and loadData parses it only when the meta code is 200 or 204. On success the
 * categories are inserted and the remote-config time is stored under remoteKey, so later runs skip
 * loading until that time grows.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.CategoryResponse;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.daos.CategoryDao;
import com.valnolio.android.forum.daos.CategoryDaoUtil;
import com.valnolio.android.forum.daos.MarketCategoryDao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.RemoteConfigControl;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CategoriesAPI{

    private final Activity ac;
    /**
     * Shared-preferences key holding the remote-config time of the last stored load; separate keys
     * let market and forum refresh independently.
     */
    private final String remoteKey;
    private final CategoryDaoUtil dao;
    private final boolean isMarket;
    private final boolean isForcedUpdating;

    public CategoriesAPI(Activity pAc, boolean pIsMarket,boolean pIsForcedUpdating){
        ac = pAc;
        dao = pIsMarket ? new MarketCategoryDao(ac) : new CategoryDao(ac);
        isMarket = pIsMarket;
        isForcedUpdating = pIsForcedUpdating;
        remoteKey = pIsMarket ? "android_categories_market_time" : "android_categories_forum_time" ;
    }

    public Function <Boolean, Object> func1(){
        // The map is filled once, when func1 is called, and handed to the action; mode "market" or
        // "house" selects which tree the server returns.
        HashMap<String,String> param = RetrofitToolsV6.getParams(ac);
        if (isMarket){
            param.put("mode","market");
        }else{
            param.put("mode","house");
        }

        UtilAPIAction action = new UtilAPIAction(ac,CategoryResponse.class,param) {
            @Override
            public String api() throws IOException {
                if (ac == null || dao == null){
                    return "";
                }
                if (isNeedLoad()){
                    String jsonString;
                    // Without cached categories, start from the bundled asset file
                    if (UtilTools.isEmpty(dao.selectTopCategoryList())
                            && !isForcedUpdating){
                        jsonString = loadFile();
                    }else{
                        // A forced update always takes the network path, even when the table is
                        // empty.
                        jsonString = loadAPI(params());
                    }
                    CategoryResponse res = loadData(jsonString);
                    if (res != null && res.getResponse() != null){
                        dao.insertCategories(res.getResponse().getCategories());
                        // Stores the remote-config time rather than the clock, so the now > get
                        // test in isNeedLoad stays false until remote config publishes a later
                        // value.
                        long now = isMarket ? RemoteConfigControl.categoriesMarketTime : RemoteConfigControl.categoriesForumTime;
                        BasicTools.setLongSP(ac,remoteKey,now);
                    }
                    // The raw JSON is returned even when parsing failed; in that case nothing was
                    // inserted and the stored time is unchanged, so the next run loads again.
                    return jsonString;
                }
                return "";
            }
        };

        return new WelcomeAPI.LoadAPI(action,"forum/category_menu.php");
    }

    /**
     * Checks run in order: forced, then empty table, then time. Example: stored 100 and remote
     * config 120 gives 120 > 100, so reload; equal values skip.
     */
    private boolean isNeedLoad(){
        if (ac == null || dao == null){
            return false;
        }
        if (isForcedUpdating){
            return true;
        }
        if (UtilTools.isEmpty(dao.selectTopCategoryList())){
            return true;
        }
        long get = BasicTools.getLongSP(ac, remoteKey);

        long now = isMarket ? RemoteConfigControl.categoriesMarketTime : RemoteConfigControl.categoriesForumTime;
        if (now > get){
            return true;
        }
        return false;
    }

    /**
     * Returns null for empty input, any parse exception, or a meta code other than 200 or 204; the
     * caller stores nothing on null.
     */
    private CategoryResponse loadData(String jsonString){
        if (ac == null || TextUtils.isEmpty(jsonString)){
            return null;
        }
        try {
            DefaultMetaBean bean = RxToolsV6.getDefaultMetaBean(jsonString);
            int code = RetrofitToolsV6.getCheckCode(bean);
            if (code == 200 || code == 204){
                return M01GSON.getGson().fromJson(jsonString, CategoryResponse.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private String loadAPI(HashMap<String,String> params) throws IOException {
        String token = AccountTools.getToken(ac);
        // The account token goes with the request; any IOException from getJson propagates out of
        // api().
        Call<ResponseBody> res = RxToolsV6.getForumServiceV6(ac).getCategoryMenu(token,params);
        return RxToolsV6.getJson(ac,res);
    }

    private String loadFile() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        String path = isMarket ? "json/categories_market.json" : "json/categories_forum.json";
        InputStream inputStream = ac.getAssets().open(path);
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) stringBuilder.append(line);
        in.close();
        return stringBuilder.toString();
    }
}
