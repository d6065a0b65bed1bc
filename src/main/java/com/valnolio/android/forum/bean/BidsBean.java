package com.valnolio.android.forum.bean;

import java.util.ArrayList;

import json.JsonKey;

/**
 * Bids response, nested as response, then bids, which holds a count and the item list.
 */
public class BidsBean extends DefaultBean {

    @JsonKey("response")
    private ResponseBean response = null;

    public final ResponseBean getResponse() {
        return this.response;
    }

    public static class ResponseBean {
        @JsonKey("bids")
        private BidsItemsBean bids = null;

        public final BidsItemsBean getBids() {
            return this.bids;
        }
    }

    public static class BidsItemsBean {
        @JsonKey("count")
        private int count = 0;
        @JsonKey("items")
        private ArrayList<BidsItemBean> items = null;

        /**
         * Raw list of BidsItemBean entries. It starts as null.
         */
        public final ArrayList getItems() {
            return this.items;
        }
    }
}
