package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as ReportListRes: the meta block and notifications
 * (DefaultBean) and its response, the report reasons list that ReportActivity and ReportListObserver
 * read as getResponse().getList().getItems().
 */
public class ReportListRes extends DefaultBean {

    @SerializedName("response")
    private ReportList response = null;

    /**
     * Null when the answer has no "response" block, and the chain
     * getResponse().getList().getItems() can break at any step.
     */
    public ReportList getResponse() {
        return response;
    }
}
