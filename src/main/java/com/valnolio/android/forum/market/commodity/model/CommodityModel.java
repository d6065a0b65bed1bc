/*
 * Holds the latest commodity response and the listing taken from it, and derives the seller id
 * from that listing's user.
 */
package com.valnolio.android.forum.market.commodity.model;

import android.content.Context;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketCommodityResponse;
import com.valnolio.android.forum.common.UtilTools;

public class CommodityModel {

    private Context ctx;

    private MarketCommodityResponse response = null;

    private MarketCommodity commodity = null;

    public CommodityModel(Context ctx) {
        this.ctx = ctx;
    }

    public MarketCommodityResponse getResponse() {
        return response;
    }

    public void setResponse(MarketCommodityResponse response) {
        // Null input or a missing inner response is ignored, leaving the previous response and
        // commodity in place.
        if (response == null || response.getResponse() == null) {
            return;
        }

        this.response = response;

        this.commodity = response.getResponse().getListing();
    }

    public MarketCommodity getCommodity() {
        return this.commodity;
    }

    /**
     * Returns -1 when no listing or no user is set; otherwise UtilTools.getLong reads the user id
     * with -1 as its default.
     */
    public long getSellerId() {
        if (this.commodity != null && this.commodity.getUser() != null) {
            return UtilTools.getLong(this.commodity.getUser().getId(), -1L);
        }

        return -1;
    }
}
