/*
 * Accumulates market items for one tag over paged replies, putting an ad marker at the head of any
 * page with more than five items when ads are enabled. A page 1 reply, or the first reply stored,
 * replaces the list, and later pages are appended to it.
 */
package com.valnolio.android.forum.market.tags.model;

import android.content.Context;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;

public class ListingsModel {
    private final String tag;
    private final boolean isShowAD;
    private final MarketListingsResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;

    public ListingsModel(Context cx, String tag) {
        this.tag = tag;
        // Read once here, so a later change to the ad setting does not affect this model.
        this.isShowAD = KeepParamTools.isShowAD(cx);
    }

    public MarketListingsResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketListingsResponse listings) {
        if (listings == null || listings.getResponse() == null) {
            return;
        }
        MarketListingsResponse.ResponseBean response = listings.getResponse();
        if (response != null && response.getItems() != null) {
            ArrayList<MarketCommodity> items = response.getItems();
            if (isShowAD && UtilTools.getSize(items, 0) > 5) {
                // Page 1 takes the first ad type, even pages such as 2 or 4 the second, and other
                // odd pages such as 3 the third. The marker is inserted into the reply's own list.
                int adType = page == 1 ? AdTools.TYPE_AD_MARKET_LIST_1 : (page % 2 == 0 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3);
                MarketCommodity commodity = new MarketCommodity(true, adType);
                items.add(0, commodity);
            }
            if (page == 1 || commodities == null) {
                this.commodities = items;
            } else {
                commodities.addAll(items);
            }
        }
    }

    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }

    public String getTag() {
        return tag;
    }
}
