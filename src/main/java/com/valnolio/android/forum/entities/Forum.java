/*
 * Holds one page of a forum's topic listing as read from JSON: paging figures plus the topics on
 * that page. Field names differ from their JSON keys, e.g. eachPageReplies reads posts_per_page
 * and threads reads topic_list. Renaming a field therefore keeps the mapping, while editing an
 * annotation changes it.
 */
package com.valnolio.android.forum.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Forum extends BaseJSONReader {

    @SerializedName("posts_per_page")
    private int eachPageReplies;

    @SerializedName("topics_per_page")
    private int eachPageTopics;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("total_page")
    private int totalPage;

    @SerializedName("topic_count")
    private int topicsCount;

    /**
     * Stays null when the JSON has no topic_list key.
     */
    @SerializedName("topic_list")
    private List<ForumListItem> threads;

    public int getEachPageReplies() {
        return eachPageReplies;
    }

    public void setEachPageReplies(int eachPageReplies) {
        this.eachPageReplies = eachPageReplies;
    }

    public int getEachPageTopics() {
        return eachPageTopics;
    }

    public void setEachPageTopics(int eachPageTopics) {
        this.eachPageTopics = eachPageTopics;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ForumListItem> getThreads() {
        return threads;
    }

    public void setThreads(List<ForumListItem> threads) {
        this.threads = threads;
    }

    public int getTopicsCount() {
        return topicsCount;
    }

    public void setTopicsCount(int topicsCount) {
        this.topicsCount = topicsCount;
    }

}
