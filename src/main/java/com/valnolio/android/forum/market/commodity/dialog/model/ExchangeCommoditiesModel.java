/*
 * Holds the commodity the dialog is about, together with the exchange offers loaded so far for it.
 * The adapter reads both to build its rows and writes each loaded page back through
 * setResponse(int, ...), which keeps the offers but does not store the response itself.
 * clearResponse leaves an empty list rather than null, so the adapter shows its message row.
 */
package com.valnolio.android.forum.market.commodity.dialog.model;

import android.content.Context;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketExchangeOfferResponse;

import java.util.ArrayList;

public class ExchangeCommoditiesModel {
    private Context ctx;
    private MarketCommodity commodity = null;
    private MarketExchangeOfferResponse response = null;
    private ArrayList<MarketExchangeOffer> exchangeOffers = null;

    public ExchangeCommoditiesModel(Context context) {
        ctx = context;
    }

    public MarketExchangeOfferResponse getResponse() {
        return response;
    }

    public void clearResponse() {
        this.response = null;
        this.exchangeOffers = new ArrayList<>();
    }

    public void setResponse(int page, MarketExchangeOfferResponse response) {
        // A null response or a response without an offer list changes nothing, so existing offers
        // stay.
        if (response == null || response.getOffers() == null) {
            return;
        }

        // Page 1 replaces the list with this response's offers; a later page is added to the end,
        // unless no list exists yet, in which case it becomes the list.
        if (page == 1 || exchangeOffers == null) {
            this.exchangeOffers = response.getOffers();
        } else if (exchangeOffers != null) {
            exchangeOffers.addAll(response.getOffers());
        }
    }

    /**
     * Stores the response object alone and leaves the offer list untouched, unlike the paged
     * overload.
     */
    public void setResponse(MarketExchangeOfferResponse response) {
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
