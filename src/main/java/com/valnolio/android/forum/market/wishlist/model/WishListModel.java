/*
 * Holds the wish items of a paged list: setResponse takes one page of a WelveVanListResponse and
 * either starts the list over or adds to it, and getWishes returns the collected list.
 */
package com.valnolio.android.forum.market.wishlist.model;

import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanListResponse;

import java.util.ArrayList;

public class WishListModel {

    private final WelveVanListResponse response = null;

    private ArrayList<WelveVan> wishes = null;

    public WelveVanListResponse getResponse() {
        return response;
    }

    /**
     * Page 1, or any page when no list exists yet, replaces the list with that page's items, and
     * later pages are appended. A null response or item list leaves the list as it was.
     */
    public void setResponse(int page, WelveVanListResponse response) {
        if(response == null || response.getResponse() == null)
            return;
        WelveVanListResponse.WishBean wish = response.getResponse().getWish();
        if(wish != null && wish.getItems() != null){
            if(page != 1 && wishes != null) {
                if(wishes != null)
                    wishes.addAll(wish.getItems());
                return;
            }
            wishes = wish.getItems();
        }
    }

    public ArrayList<WelveVan> getWishes() {
        return wishes;
    }

    public void setWishes(ArrayList<WelveVan> wishes) {
        this.wishes = wishes;
    }

}
