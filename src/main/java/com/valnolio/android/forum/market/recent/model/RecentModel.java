/*
 * Holds the commodity list for the recent-listings screen across paged loads. A first-page
 * response replaces the list and later pages append to it. Responses with no body or no items are
 * ignored, so the current list stays.
 */
package com.valnolio.android.forum.market.recent.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;

import java.util.ArrayList;

public class RecentModel {
    private final MarketListingsResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;


    public RecentModel() {
    }


    /**
     * Getter & Setter
     */
    public MarketListingsResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketListingsResponse response) {
        if (response == null || response.getResponse() == null) return;

        MarketListingsResponse.ResponseBean resp = response.getResponse();
        if (resp == null || resp.getItems() == null) return;

        // Page 1 starts over and any later page is appended; for example, 20 items on page 1 then
        // 20 on page 2 gives 40. If no list exists yet, any page starts it.
        if (page == 1 || commodities == null) {
            commodities = resp.getItems();
        } else {
            if (commodities != null) {
                commodities.addAll(resp.getItems());
            }
        }
    }

    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }
}
