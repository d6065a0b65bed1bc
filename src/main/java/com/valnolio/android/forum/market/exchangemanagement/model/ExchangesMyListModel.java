/*
 * Keeps the commodity list gathered across paged responses. setResponse clears the list or
 * replaces it on page 1, and adds a later page's items to it; getItems returns the combined list.
 */
package com.valnolio.android.forum.market.exchangemanagement.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangesMyListResponse;

import java.util.ArrayList;

public class ExchangesMyListModel {
    private final MarketExchangesMyListResponse response = null;
    private ArrayList<MarketCommodity> items = null;

    public MarketExchangesMyListResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketExchangesMyListResponse response) {
        // A first page with no response, or with no body, leaves an empty, non-null list, so no
        // rows from an earlier load remain.
        if (page == 1 && (response == null || response.getResponse() == null)) {
            items = new ArrayList<>();
            return;
        }

        ArrayList<MarketCommodity> items;
        if (response != null) {
            items = response.getItems();
        } else {
            items = new ArrayList<>();
        }

        // Page 1 replaces the list with whatever the response returned. A later page also replaces
        // it if no list exists yet. A null page list on a later page is skipped, not added.
        if (page == 1 || this.items == null) {
            this.items = items;
        } else {
            if (this.items != null && items != null) {
                this.items.addAll(items);
            }
        }
    }

    public ArrayList<MarketCommodity> getItems() {
        return items;
    }

    public void setItems(ArrayList<MarketCommodity> items) {
        this.items = items;
    }
}
