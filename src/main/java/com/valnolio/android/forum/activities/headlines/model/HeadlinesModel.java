/*
 * Holds the list of topic items shown as headlines; the list reference is stored as given, so
 * callers and readers share the same list.
 */
package com.valnolio.android.forum.activities.headlines.model;

import com.valnolio.android.forum.bean.TopicItem;

import java.util.ArrayList;

public class HeadlinesModel {

    private ArrayList<TopicItem> headlines;

    public HeadlinesModel(ArrayList<TopicItem> headlines) {
        this.headlines = headlines;
    }

    public ArrayList<TopicItem> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(ArrayList<TopicItem> headlines) {
        this.headlines = headlines;
    }
}
