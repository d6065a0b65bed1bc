/*
 * Collects paged market listings into one commodity list: setResponse with page 1, or before any
 * list exists, takes the response's item list as the current list, and later pages append their
 * items to it. getCommodities returns that current list, which stays null until a response with
 * items arrives.
 */
package com.valnolio.android.forum.market.hot.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;

import java.util.ArrayList;

public class HotModel {
    private final MarketListingsResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;

    public MarketListingsResponse getResponse() {
        return response;
    }

    /**
     * A null response, null inner bean or null item list leaves the current list unchanged.
     * Example: page 1 with 20 items gives 20, then page 2 with 20 items gives 40.
     */
    public void setResponse(int p, MarketListingsResponse response) {
        if (response == null ||
                response.getResponse() == null) {
            return;
        }

        MarketListingsResponse.ResponseBean bean = response.getResponse();

        if (bean == null ||
                bean.getItems() == null) {
            return;
        }

        if (p != 1 &&
                commodities != null) {
            if (commodities != null) {
                commodities.addAll(bean.getItems());
            }
        } else {
            commodities = bean.getItems();
        }
    }

    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }
}
