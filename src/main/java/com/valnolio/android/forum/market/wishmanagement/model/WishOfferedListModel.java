/*
 * Holds the list of offered entries merged across paged responses. The first page, or any page
 * arriving while no list exists, replaces the list, and later pages append to it.
 */
package com.valnolio.android.forum.market.wishmanagement.model;

import com.valnolio.android.forum.bean.MarketOffered;
import com.valnolio.android.forum.bean.WelveVanOfferedListResponse;

import java.util.ArrayList;

public class WishOfferedListModel {
    private WelveVanOfferedListResponse response = null;
    private ArrayList<MarketOffered> items = null;

    public WelveVanOfferedListResponse getResponse() {
        return response;
    }

    public void setResponse(int page, WelveVanOfferedListResponse response) {
        if(response == null || response.getResponse() == null)
            return;

        WelveVanOfferedListResponse.OfferedBean offeredBean = response.getResponse().getOfferedList();
        // A response without an offered list changes nothing, even for page 1, so a list cleared
        // through setItems stays empty.
        if(offeredBean != null && offeredBean.getItems() != null) {
            if(page == 1 || items == null){
                this.items = offeredBean.getItems();
            }else if(items != null){
                items.addAll(offeredBean.getItems());
            }
        }
    }

    public ArrayList<MarketOffered> getItems() {
        return items;
    }

    public void setItems(ArrayList<MarketOffered> items) {
        this.items = items;
    }
}
