/*
 * Holds the data for a category home screen: one response object plus seven item lists taken from
 * its sections. setResponse is the main entry: it stores the response and refreshes every list in
 * one pass. The per-list setters let a caller replace single lists afterwards. Because setResponse
 * rewrites all seven lists, calling it after a per-list setter discards that setter's value. Each
 * list stays null until filled, and the getters return the stored reference as is, so callers must
 * handle null.
 */
package com.valnolio.android.forum.activities.topiclist.model;

import com.valnolio.android.forum.bean.HomeCategoryResponse;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsItem;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.Video;

import java.util.ArrayList;

/**
 * Category home model.
 */
public class CategoryHomeModel {

    /**
     * Stays null until setResponse gets a non-null argument, which makes isDualHomepage report
     * false until then.
     */
    private HomeCategoryResponse response = null;
    private ArrayList<PopularTopicsHeadlineItem> headlines = null;
    private ArrayList<PopularTopicsNewsItem> news = null;
    private ArrayList<Video> videos = null;
    private ArrayList<PopularTopicsItem> popular = null;
    private ArrayList<PopularTopicsTopicsItem> topics = null;
    private ArrayList<LeaderboardItem> leaderboard = null;
    private ArrayList<PromotionItem> promotions = null;

    /**
     * Constructor.
     */
    public CategoryHomeModel() {

    }


    /**
     * Getter.
     * @return HomeCategoryResponse
     */
    public HomeCategoryResponse getResponse() {
        return response;
    }
    /**
     * Setter.
     * @param obj HomeCategoryResponse
     */
    public void setResponse(final HomeCategoryResponse obj) {
        // A null response is ignored, so the model keeps the response and lists it already had
        // instead of being cleared.
        if (obj == null) {
            return;
        }
        this.response = obj;

        // Every list follows the same rule: a missing section yields a null list, otherwise the
        // section's items are stored. A present section whose item list is null also ends up as
        // null here.
        this.headlines = (obj.getHeadlines() == null) ? null : obj.getHeadlines().getItems();
        this.news = (obj.getNews() == null) ? null : obj.getNews().getItems();
        this.videos = (obj.getVideos() == null) ? null : obj.getVideos().getItems();
        this.popular = (obj.getPopular() == null) ? null : obj.getPopular().getItems();
        this.topics = (obj.getTopics() == null) ? null : obj.getTopics().getItems();
        this.leaderboard = (obj.getLeaderboard() == null) ? null : obj.getLeaderboard().getItems();
        this.promotions = (obj.getPromotionList() == null) ? null : obj.getPromotionList().getItems();
    }


    /**
     * 判斷是否為雙首頁
     * @return boolean
     */
    public boolean isDualHomepage() {
        // Null-safe check that returns false when no response has been set, otherwise whatever the
        // response itself reports.
        return (response != null && response.isDualHomepage()); // 雙首頁
    }


    /**
     * Getter.
     * @return ArrayList
     */
    public ArrayList<PopularTopicsHeadlineItem> getHeadlines() {
        return headlines;
    }
    public void setHeadlines(final ArrayList<PopularTopicsHeadlineItem> headlines) {
        this.headlines = headlines;
    }

    public ArrayList<PopularTopicsNewsItem> getNews() {
        return news;
    }
    public void setNews(final ArrayList<PopularTopicsNewsItem> news) {
        this.news = news;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
    public void setVideos(final ArrayList<Video> videos) {
        this.videos = videos;
    }

    public ArrayList<PopularTopicsItem> getPopular() {
        return popular;
    }
    public void setPopular(final ArrayList<PopularTopicsItem> popular) {
        this.popular = popular;
    }

    public ArrayList<PopularTopicsTopicsItem> getTopics() {
        return topics;
    }
    public void setTopics(final ArrayList<PopularTopicsTopicsItem> topics) {
        this.topics = topics;
    }

    public ArrayList<LeaderboardItem> getLeaderboard() {
        return leaderboard;
    }
    public void setLeaderboard(final ArrayList<LeaderboardItem> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public ArrayList<PromotionItem> getPromotions() {
        return promotions;
    }
    public void setPromotions(final ArrayList<PromotionItem> promotions) {
        this.promotions = promotions;
    }
}
