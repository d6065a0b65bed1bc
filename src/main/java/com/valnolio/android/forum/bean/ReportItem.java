package com.valnolio.android.forum.bean;

/**
 * Gap class, written from its callers (the report screens): one report reason the reader can
 * pick, its reason code as the report request sends it and its title as the list shows it.
 */
public class ReportItem {

    private final int id;
    private final String title;

    /**
     * This is the only constructor and there are no setters, so the code and title are fixed once
     * set.
     */
    public ReportItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
