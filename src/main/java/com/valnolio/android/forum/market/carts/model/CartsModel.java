/*
 * Holds the latest carts response and a running list of its items so paged loads can be merged:
 * page 1, or any load while the list is null, replaces the list, later pages append to it, and
 * clear drops both.
 */
package com.valnolio.android.forum.market.carts.model;

import com.valnolio.android.forum.bean.MarketCartsList;
import com.valnolio.android.forum.bean.MarketCartsListResponse;

import java.util.ArrayList;

public class CartsModel {

    private MarketCartsListResponse response = null;
    private ArrayList<MarketCartsList> listings = null;

    public CartsModel() {
    }

    public MarketCartsListResponse getResponse() {
        return response;
    }

    /**
     * A null response or one with no inner body is ignored and the old state kept. Example: page 1
     * with 5 items gives 5; page 2 with 3 items gives 8; a later page whose items are null leaves
     * 8. A page 1 whose items are null empties the list to null.
     */
    public void setResponse(int page, MarketCartsListResponse response) {
        if (response == null || response.getResponse() == null) {
            return;
        }

        this.response = response;
        ArrayList<MarketCartsList> data = response.getResponse().getItems();

        if (page == 1 || listings == null) {
            listings = data;
        } else {
            if (data != null) {
                listings.addAll(data);
            }
        }
    }

    public ArrayList<MarketCartsList> getListings() {
        return listings;
    }

    public void setListings(ArrayList<MarketCartsList> listings) {
        this.listings = listings;
    }

    public void clear() {
        this.response = null;
        this.listings = null;
    }
}
