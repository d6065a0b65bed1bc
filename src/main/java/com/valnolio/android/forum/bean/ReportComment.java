package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: one reason a comment can be reported for: its id (sent with the report) and the title
 * shown in the list.
 */
public class ReportComment {

    /**
     * The id stays 0 and the title null when the answer omits them.
     */
    @SerializedName("id")
    private int id = 0;

    @SerializedName("title")
    private String title = null;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
