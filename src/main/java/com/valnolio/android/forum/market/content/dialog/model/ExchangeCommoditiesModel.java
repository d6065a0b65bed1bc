/*
 * Holds the state for one commodity's list of exchange offers: the commodity, the last response
 * passed to the one-argument setter, and an offer list built up page by page. Callers call
 * clearResponse before a fresh load, then pass each page to setResponse(page, response), which
 * either replaces or extends the list.
 */
package com.valnolio.android.forum.market.content.dialog.model;

import android.content.Context;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketExchangeOfferResponse;

import java.util.ArrayList;

public class ExchangeCommoditiesModel {
    private final Context ctx;
    private MarketCommodity commodity = null;
    private MarketExchangeOfferResponse response = null;
    private ArrayList<MarketExchangeOffer> exchangeOffers = null;

    public ExchangeCommoditiesModel(final Context context) {
        ctx = context;
    }

    public MarketExchangeOfferResponse getResponse() {
        return response;
    }

    /**
     * Leaves an empty, non-null list, so a later page other than 1 appends to it rather than
     * replacing it.
     */
    public void clearResponse() {
        response = null;
        exchangeOffers = new ArrayList<>();
    }

    /**
     * Page 1 replaces the list with the response's own list object. Any other page appends to the
     * list, or replaces it while it is still null. A null response or a null offer list leaves
     * everything unchanged.
     */
    public void setResponse(final int page, final MarketExchangeOfferResponse response) {
        if (response != null && response.getOffers() != null) {
            if (page != 1 && exchangeOffers != null) {
                if (exchangeOffers != null) exchangeOffers.addAll(response.getOffers());
            } else {
                exchangeOffers = response.getOffers();
            }
        }
    }

    public void setResponse(final MarketExchangeOfferResponse response) {
        this.response = response;
    }

    public ArrayList<MarketExchangeOffer> getExchangeOffers() {
        return exchangeOffers;
    }

    public void setExchangeOffers(ArrayList<MarketExchangeOffer> exchangeOffers) {
        this.exchangeOffers = exchangeOffers;
    }

    public MarketCommodity getCommodity() {
        return commodity;
    }

    public void setCommodity(MarketCommodity commodity) {
        this.commodity = commodity;
    }
}
