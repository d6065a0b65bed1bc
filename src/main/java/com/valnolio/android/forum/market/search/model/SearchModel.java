/*
 * Holds the search keyword and builds up the commodity list across result pages: page 1 replaces
 * the list and later pages append to it.
 */
package com.valnolio.android.forum.market.search.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;

import java.util.ArrayList;

public class SearchModel {

    private String keyword = null;
    private MarketListingsResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;

    public MarketListingsResponse getResponse() {
        return response;
    }

    /**
     * Leaves an empty, non-null list, so the next page other than 1 is appended to it rather than
     * replacing it.
     */
    public void clearResponse() {
        response = null;
        commodities = new ArrayList<>();
    }

    /**
     * Responses with no body or no item list are ignored, which leaves the current list as it was.
     * While the list is still null, any page becomes the whole list, even one above 1.
     */
    public void setResponse(int page, MarketListingsResponse response) {
        if (response == null || response.getResponse() == null) {
            return;
        }

        MarketListingsResponse.ResponseBean res = response.getResponse();
        if (res == null || res.getItems() == null) {
            return;
        }

        if (page == 1 || commodities == null) {
            commodities = res.getItems();
            return;
        }

        if (commodities != null) {
            commodities.addAll(res.getItems());
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }
}
