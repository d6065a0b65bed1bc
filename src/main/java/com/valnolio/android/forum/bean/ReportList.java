package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean (k3c, from ReportActivity and ReportListObserver): the response block of ReportListRes,
 * holding the list of report reasons.
 */
public class ReportList {

    @SerializedName("list")
    private ReportListItem list = null;

    /**
     * Null when the response block has no "list" key.
     */
    public ReportListItem getList() {
        return list;
    }
}
