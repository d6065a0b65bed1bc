/*
 * Keeps one market category and the commodity list built up over pages of listing responses.
 * setResponse takes each page with its number: page 1 starts the list afresh and later pages add
 * to it, and when ads are on a marker item is first put at the head of a large enough page.
 */
package com.valnolio.android.forum.market.listings.model;

import android.content.Context;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;

public class ListingsModel {

    private final Category category;
    private final boolean isShowAD;
    private final MarketListingsResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;

    public ListingsModel(Context context, Category category) {
        this.category = category;
        // The ad setting is read once here, so a later change to it has no effect on this model.
        isShowAD = KeepParamTools.isShowAD(context);
    }

    public MarketListingsResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketListingsResponse response) {
        // A null response, or one without a body or item list, is ignored and the current list
        // stays as it was.
        if (response == null || response.getResponse() == null) {
            return;
        }

        MarketListingsResponse.ResponseBean responseBean = response.getResponse();

        if (responseBean != null && responseBean.getItems() != null) {

            ArrayList<MarketCommodity> items = responseBean.getItems();

            // 顯示廣告
            if (isShowAD && UtilTools.getSize(items, 0) > 5) {

                // Page 1 gets LIST_1, other even pages LIST_2 and other odd pages LIST_3, so page
                // 2 uses LIST_2 and page 3 uses LIST_3. The marker is inserted into the response's
                // own list.
                int type = page % 2 == 0 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3;

                if (page == 1) {
                    type = AdTools.TYPE_AD_MARKET_LIST_1;
                }

                items.add(0, new MarketCommodity(true, type));
            }

            // Page 1, or a page that arrives before any list exists, makes the response's list the
            // stored list itself; other pages are appended to it.
            if (page != 1 && commodities != null) {
                commodities.addAll(items);
            } else {
                commodities = items;
            }
        }
    }

    public Category getCategory() {
        return category;
    }

    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }
}
