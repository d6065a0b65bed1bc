/*
 * Holds the state behind the wish-pair list: one WelveVan wish and the MarketCommodity items
 * paired with it. setResponse merges a paged WelveVanPairResponse into that state. Page 1 replaces
 * the list and later pages append to it. The adapter reads both back through the getters to
 * rebuild its rows.
 */
package com.valnolio.android.forum.market.wishpair.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanPairResponse;

import java.util.ArrayList;

public class WishPairModel {

    private WelveVan welveVan = null;
    private WelveVanPairResponse response = null;
    private ArrayList<MarketCommodity> commodities = null;

    public WelveVanPairResponse getResponse() {
        return response;
    }

    public void setResponse(int page, WelveVanPairResponse response) {
        if (response == null || response.getResponse() == null) {
            return;
        }
        WelveVanPairResponse.ResponseBean bean = response.getResponse();
        if (bean == null || bean.getPairList() == null || bean.getWish() == null) {
            return;
        }
        this.welveVan = bean.getWish();
        // Appending needs an existing list, so if commodities is still null, even a later page
        // falls through and becomes the whole list.
        if (page != 1 && this.commodities != null) {
            if (bean.getPairList().getItems() != null) {
                this.commodities.addAll(bean.getPairList().getItems());
            }
        } else {
            this.commodities = bean.getPairList().getItems();
        }
    }

    public ArrayList<MarketCommodity> getCommodities() {
        return commodities;
    }

    public WelveVan getWelveVan() {
        return welveVan;
    }

    public void setWelveVan(WelveVan welveVan) {
        this.welveVan = welveVan;
    }

    public void setCommodities(ArrayList<MarketCommodity> commodities) {
        this.commodities = commodities;
    }
}
