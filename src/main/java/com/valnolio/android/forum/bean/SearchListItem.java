package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean: the response block of a search page, holding the found topics under "topics", as a
 * page whose "items" are the topics.
 */
public class SearchListItem {

    @SerializedName("topics")
    private Topics topics;

    public Topics getTopics() {
        return topics;
    }

    /** One page of found topics. */
    public static class Topics {

        @SerializedName("items")
        private ArrayList<SearchTopicsItem> items;

        public ArrayList<SearchTopicsItem> getItems() {
            return items;
        }
    }
}
