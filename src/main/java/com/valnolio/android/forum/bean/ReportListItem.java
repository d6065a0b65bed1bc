package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean (k3c, from ReportActivity and ReportListObserver): the list block of a report reasons
 * answer, its items being the ReportItem rows the report screen shows.
 */
public class ReportListItem {

    @SerializedName("items")
    private ArrayList<ReportItem> items = null;

    /**
     * Null when the "items" key is absent; the report screens read this list.
     */
    public ArrayList<ReportItem> getItems() {
        return items;
    }
}
