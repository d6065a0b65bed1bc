/*
 * Keeps the list of wishes built up across paged responses. Page 1 replaces the list, later pages
 * append to it, and callers may clear it through setWishes before a reload.
 */
package com.valnolio.android.forum.market.wishmanagement.model;

import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanListResponse;

import java.util.ArrayList;

public class WishManagementModel {
    private WelveVanListResponse response = null;
    private ArrayList<WelveVan> wishes = null;

    public WelveVanListResponse getResponse() {
        return response;
    }

    public void setResponse(int page, WelveVanListResponse response) {
        if(response == null || response.getResponse() == null)
            return;

        WelveVanListResponse.WishBean wishBean = response.getResponse().getWish();
        // An empty or missing first page still leaves an empty, non-null list, so a cleared result
        // differs from the initial null; empty later pages leave the list untouched.
        if(page == 1 && (wishBean == null || wishBean.getItems() == null)){
            wishes = new ArrayList<>();
            return;
        }

        if(wishBean != null && wishBean.getItems() != null) {
            if (wishes == null) {
                wishes = new ArrayList<>();
            }
            if (page == 1) {
                this.wishes = wishBean.getItems();
            } else {
                wishes.addAll(wishBean.getItems());
            }
        }
    }

    public ArrayList<WelveVan> getWishes() {
        return wishes;
    }

    public void setWishes(ArrayList<WelveVan> wishes) {
        this.wishes = wishes;
    }
}
