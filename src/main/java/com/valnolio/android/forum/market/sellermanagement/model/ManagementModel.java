/*
 * Keeps the commodity list for a paged listing. Page 1 replaces the list, or resets it to an empty
 * list when the reply has no body, and later pages append to it.
 */
package com.valnolio.android.forum.market.sellermanagement.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;

import java.util.ArrayList;

public class ManagementModel {
    private final MarketListingsResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;

    public MarketListingsResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketListingsResponse response) {

        // An empty first page still clears the rows shown before, because the list becomes a new
        // empty list rather than staying as it was.
        if (page == 1 && (response == null || response.getResponse() == null)) {
            this.commodities = new ArrayList<>();
            return;
        }

        MarketListingsResponse.ResponseBean bean = response != null
                ? response.getResponse() : null;
        // A later page with no body or no items leaves the list unchanged.
        if (bean == null || bean.getItems() == null) {
            return;
        }
        // Appending needs an existing list; a later page that arrives with no list yet is stored
        // as the whole list.
        if (page != 1 && this.commodities != null) {
            if (this.commodities != null) {
                this.commodities.addAll(bean.getItems());
            }
        } else {
            // The reply's own list object is stored, so later pages are appended into that same
            // object.
            this.commodities = bean.getItems();
        }
    }

    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }

    public void setCommodities(ArrayList<MarketCommodity> commodities) {
        this.commodities = commodities;
    }
}
