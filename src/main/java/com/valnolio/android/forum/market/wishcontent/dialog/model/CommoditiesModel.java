/*
 * Holds the state behind a paged offer list: the selected WelveVan, the latest raw response and
 * the accumulated offers. The paged setResponse builds the offer list, replacing it on page 1 and
 * appending on later pages. The one-argument setResponse only stores the response, and
 * clearResponse resets both fields before a fresh load.
 */
package com.valnolio.android.forum.market.wishcontent.dialog.model;

import android.content.Context;

import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.bean.WelveVanOfferResponse;

import java.util.ArrayList;

public class CommoditiesModel {

    private final Context ctx;

    private WelveVan welveVan = null;
    private WelveVanOfferResponse response = null;
    private ArrayList<WelveVanOffer> wishOffers = null;


    public CommoditiesModel(Context ctx) {
        this.ctx = ctx;
    }

    public WelveVanOfferResponse getResponse() {
        return response;
    }

    /**
     * Leaves an empty list rather than null, so a later paged setResponse appends to it unless the
     * page is 1.
     */
    public void clearResponse() {
        response = null;
        wishOffers = new ArrayList<>();
    }

    /**
     * Does nothing when the response or its offers are null. On page 1, or while the list is still
     * null, the model keeps the response's own list object. For example, 10 offers on page 1 and
     * then 5 on page 2 leave 15 offers in that same list. This overload never touches the response
     * field.
     */
    public void setResponse(int page, WelveVanOfferResponse response) {

        if (response != null && response.getOffers() != null) {
            if (page == 1 || wishOffers == null) {
                this.wishOffers = response.getOffers();
                return;
            }

            if (wishOffers != null)
                wishOffers.addAll(response.getOffers());
        }
    }

    public void setResponse(WelveVanOfferResponse response) {
        this.response = response;
    }

    public ArrayList<WelveVanOffer> getWishOffers() {
        return wishOffers;
    }

    public void setWishOffers(ArrayList<WelveVanOffer> wishOffers) {
        this.wishOffers = wishOffers;
    }

    public WelveVan getWelveVan() {
        return welveVan;
    }

    public void setWelveVan(WelveVan welveVan) {
        this.welveVan = welveVan;
    }
}
