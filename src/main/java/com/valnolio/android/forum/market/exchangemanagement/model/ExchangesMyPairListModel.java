/*
 * Holds the mode, commodity and specification that choose which pair list to load, and gathers the
 * exchange items from paged responses. setResponse clears or replaces the list on page 1 and adds
 * later pages to it. The adapter reads the mode, commodity and specification to build its request
 * and its rows, and reads getItems after each response.
 */
package com.valnolio.android.forum.market.exchangemanagement.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketExchangesMyPairListResponse;
import com.valnolio.android.forum.bean.MarketSpecification;

import java.util.ArrayList;

public class ExchangesMyPairListModel {
    private final MarketExchangesMyPairListResponse response = null;
    private ArrayList<MarketExchangeItem> items = null;
    private String mode;
    private MarketCommodity commodity;
    private MarketSpecification specification;

    /**
     * The adapter compares mode with "seller" to pick the row kind, and sends it as the request's
     * status.
     */
    public ExchangesMyPairListModel(String mode, MarketCommodity commodity, MarketSpecification specification) {
        this.mode = mode;
        this.commodity = commodity;
        this.specification = specification;
    }

    public MarketExchangesMyPairListResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketExchangesMyPairListResponse response) {
        // A first page with no response, or with no body, gives an empty list, so the screen shows
        // no item rows rather than earlier ones.
        if (page == 1 && (response == null || response.getResponse() == null)) {
            items = new ArrayList<>();
            return;
        }

        ArrayList<MarketExchangeItem> items;
        // Checking response, body and pair in turn keeps any missing level from throwing; the
        // items are the pair's own list.
        if (response != null && response.getResponse() != null && response.getResponse().getPair() != null) {
            // A later page with no body or no pair falls through to an empty list below.
            items = response.getResponse().getPair().getItems();
        } else {
            items = new ArrayList<>();
        }

        // Page 1, or a model with no list yet, takes the fetched list as its own. Otherwise the
        // page is added at the end: 10 held items plus a page of 3 gives 13.
        if (page == 1 || this.items == null) {
            this.items = items;
        } else {
            if (this.items != null) {
                this.items.addAll(items);
            }
        }
    }

    public ArrayList<MarketExchangeItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<MarketExchangeItem> items) {
        this.items = items;
    }

    public MarketCommodity getCommodity() {
        return commodity;
    }

    public void setCommodity(MarketCommodity commodity) {
        this.commodity = commodity;
    }

    public MarketSpecification getSpecification() {
        return specification;
    }

    public void setSpecification(MarketSpecification specification) {
        this.specification = specification;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
