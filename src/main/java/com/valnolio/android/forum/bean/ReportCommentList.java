package com.valnolio.android.forum.bean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as ReportCommentList: the meta block and
 * notifications (DefaultBean) and a "response" block whose "list" holds the report reasons.
 */
public class ReportCommentList extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response = null;

    /** Null when the answer had no "response" block. */
    public ResponseBean getResponse() {
        return response;
    }

    /** The "response" block. */
    public static class ResponseBean {

        @SerializedName("list")
        private ListBean list = null;

        /**
         * Null when the block has no "list" key.
         */
        public ListBean getList() {
            return list;
        }
    }

    /** The reasons list ("items"). */
    public static class ListBean {

        @SerializedName("items")
        private ArrayList<ReportComment> items = null;

        /**
         * Null when the list has no "items" key; callers walk response, list and items and must
         * check each step.
         */
        public ArrayList<ReportComment> getItems() {
            return items;
        }
    }
}
