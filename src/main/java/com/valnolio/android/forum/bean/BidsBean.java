/*
 * Models a bids response as Gson parses it: the response block holds a bids block with a count and
 * the list of bid items.
 */
package com.valnolio.android.forum.bean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BidsBean extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response = null;

    public final ResponseBean getResponse() {
        return this.response;
    }

    public static class ResponseBean {
        @SerializedName("bids")
        private BidsItemsBean bids = null;

        public final BidsItemsBean getBids() {
            return this.bids;
        }
    }

    public static class BidsItemsBean {
        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<BidsItemBean> items = null;

        /**
         * Returns the raw list type; items is null if the JSON had no items array.
         */
        public final ArrayList getItems() {
            return this.items;
        }
    }
}
