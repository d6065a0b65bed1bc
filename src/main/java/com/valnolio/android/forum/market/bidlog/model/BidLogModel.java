/*
 * Keeps the bid list built up from paged bid responses. setResponse either starts a new list or
 * appends to the current one, and getBids returns the result.
 */
package com.valnolio.android.forum.market.bidlog.model;

import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.BidsItemBean;

import java.util.ArrayList;

public class BidLogModel {

    private final BidsBean response = null;
    private ArrayList<BidsItemBean> bids = null;

    public BidsBean getResponse() {
        return response;
    }

    public void setResponse(int offset, BidsBean bidsBean) {

        // A missing response, bids or items level leaves the current list unchanged.
        if (bidsBean == null) {
            return;
        }

        if (bidsBean.getResponse() == null) {
            return;
        }

        BidsBean.ResponseBean response = bidsBean.getResponse();
        if (response == null) {
            return;
        }

        if (response.getBids() == null) {
            return;
        }

        if (response.getBids().getItems() == null) {
            return;
        }

        // Page 1, or having no list yet, takes the response's items list as the list. Any other
        // page appends, so offset 3 carrying 5 items turns a 10-item list into 15.
        if (offset == 1 || bids == null) {
            bids = bidsBean.getResponse().getBids().getItems();
        } else {
            if (bids != null) {
                bids.addAll(bidsBean.getResponse().getBids().getItems());
            }
        }
    }

    public ArrayList<BidsItemBean> getBids() {
        return bids;
    }
}
