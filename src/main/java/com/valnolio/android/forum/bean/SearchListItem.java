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

    // Gap member: the categories the found topics fall in, with their hit counts (the search
    // filter screen's category list).
    @SerializedName("categories")
    private Categories categories;

    /**
     * Null when the answer has no "categories" block.
     */
    public Categories getCategories() {
        return categories;
    }

    /** One page of found topics. */
    public static class Topics {

        /**
         * Null when the page has no "items" key, as distinct from an empty list.
         */
        @SerializedName("items")
        private ArrayList<SearchTopicsItem> items;

        public ArrayList<SearchTopicsItem> getItems() {
            return items;
        }

        // Gap member: how many topics the search found in all (the result screen's count line).
        @SerializedName("count")
        private int count;

        /**
         * The total across all results, not the size of items; 0 when the key is absent.
         */
        public int getCount() {
            return count;
        }
    }

    /** Gap class: the categories block of a search page, whose "items" are the categories. */
    public static class Categories {

        @SerializedName("items")
        private ArrayList<Category> items;

        public ArrayList<Category> getItems() {
            return items;
        }
    }
}
