/*
 * Holds the parsed market index reply and the lists taken from it, so the home adapter can read
 * each section without walking the reply itself. All fields start null and change only through
 * setResponse, which copies list references from the reply's top and categories parts. Getters
 * return those references as they are, so callers get null until a usable reply arrives.
 */
package com.valnolio.android.forum.market.home.model;

import com.valnolio.android.forum.bean.MarketCategoryCommodities;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketIndexResponse;
import com.valnolio.android.forum.bean.WelveVan;

import java.util.ArrayList;

public class HomeModel {
    private MarketIndexResponse response;
    private ArrayList<MarketCommodity> newList;
    private ArrayList<WelveVan> wishList;
    private ArrayList<MarketCommodity> bidList;
    private ArrayList<MarketCommodity> hotList;
    private ArrayList<MarketCommodity> exchangeList;
    private ArrayList<MarketCommodity> officialList;
    private ArrayList<MarketCommodity> garminList;
    private ArrayList<MarketCategoryCommodities> categoriesList;

    public HomeModel() {
        this.response = null;
        newList = null;
        wishList = null;
        bidList = null;
        hotList = null;
        exchangeList = null;
        officialList = null;
        garminList = null;
        categoriesList = null;
    }

    public MarketIndexResponse getResponse() {
        return response;
    }

    /**
     * A null reply, or one with no inner payload, is ignored and leaves every earlier value in
     * place.
     */
    public void setResponse(MarketIndexResponse response) {
        if(response == null
                || response.getResponse() == null){
            return;
        }

        MarketIndexResponse.Top top = response.getResponse().getTop();
        MarketIndexResponse.Categories categories = response.getResponse().getCategories();

        // The reply is stored before its parts are checked. A reply with no top part still
        // replaces response while the seven top lists keep their old values, and categoriesList
        // likewise keeps its old value when categories is missing.
        this.response = response;
        if(top != null){
            newList = top.getNewList();
            wishList = top.getWishList();
            bidList = top.getBidList();
            hotList = top.getHotList();
            exchangeList = top.getExchangeList();
            officialList = top.getOfficialList();
            garminList = top.getGarminList();
        }
        if(categories != null){
            categoriesList = categories.getItems();
        }
    }

    public ArrayList<MarketCommodity> getNewList() {
        return newList;
    }

    public ArrayList<WelveVan> getWishList() {
        return wishList;
    }

    public ArrayList<MarketCommodity> getBidList() {
        return bidList;
    }

    public ArrayList<MarketCommodity> getHotList() {
        return hotList;
    }

    public ArrayList<MarketCommodity> getExchangeList() {
        return exchangeList;
    }

    public ArrayList<MarketCommodity> getOfficialList() {
        return officialList;
    }

    public ArrayList<MarketCommodity> getGarminList() {
        return garminList;
    }

    public ArrayList<MarketCategoryCommodities> getCategoriesList() {
        return categoriesList;
    }
}
