/*
 * Holds the data for the main home screen: an index response and nine item lists taken from its
 * sections. setResponse is the only way the lists are filled, since the class has getters but no
 * per-list setters. Every list therefore reflects the last non-null response passed in. Lists stay
 * null until a response carries the matching section, and the getters return them as stored.
 */
package com.valnolio.android.forum.activities.topiclist.model;

import com.valnolio.android.forum.bean.CategoryHeadline;
import com.valnolio.android.forum.bean.IndexResponse;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.Top;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.bean.TourItem;
import com.valnolio.android.forum.bean.Video;

import java.util.ArrayList;

/**
 * Home model.
 *
 */
public class HomeModel {
    /**
     * Null until setResponse receives a non-null argument; isDualHomepage relies on this to return
     * false before any data arrives.
     */
    private IndexResponse response = null;
    private ArrayList<TopicItem> headlines = null;
    private ArrayList<TourItem> tourList = null;
    private ArrayList<Top> tops = null;
    private ArrayList<TopicItem> news = null;
    private ArrayList<Video> videos = null;
    private ArrayList<CategoryHeadline> categoryHeadlines = null;
    private ArrayList<SpecialFeature> specialFeatures = null;
    private ArrayList<PromotionItem> promotionList = null;
    private ArrayList<LeaderboardItem> leaderboards = null;


    /**
     * Constructor.
     */
    public HomeModel() {

    }

    /**
     * Getter.
     * @return IndexResponse
     */
    public IndexResponse getResponse() {
        return response;
    }
    /**
     * Setter.
     * @param obj IndexResponse
     */
    public void setResponse(final IndexResponse obj) {
        // A null argument leaves the previous response and lists untouched rather than clearing
        // them.
        if (obj == null) {
            return;
        }
        this.response = obj;

        // Each line maps one response section to its list: a missing section stores null,
        // otherwise the section's items. The headlines and news lists share the TopicItem type but
        // come from separate sections.
        this.headlines = (obj.getHeadlines() == null) ? null : obj.getHeadlines().getItems();
        this.tourList = (obj.getTourList() == null) ? null : obj.getTourList().getItems();
        // The section accessor is getTop, while the field and its getter use the plural tops.
        this.tops = (obj.getTop() == null) ? null : obj.getTop().getItems();
        this.news = (obj.getNews() == null) ? null : obj.getNews().getItems();
        this.videos = (obj.getVideos() == null) ? null : obj.getVideos().getItems();
        this.categoryHeadlines = (obj.getCategoryHeadlines() == null) ? null : obj.getCategoryHeadlines().getItems();
        this.specialFeatures = (obj.getSpecialFeatures() == null) ? null : obj.getSpecialFeatures().getItems();
        this.promotionList = (obj.getPromotionList() == null) ? null : obj.getPromotionList().getItems();
        this.leaderboards = (obj.getLeaderboard() == null) ? null : obj.getLeaderboard().getItems();
    }


    /**
     * 判斷是否為雙首頁
     * @return boolean
     */
    public boolean isDualHomepage() {
        // Returns false without a response, otherwise defers to the response's own flag.
        return (response != null && response.isDualHomepage()); // 雙首頁
    }


    /**
     * Headlines.
     * @return ArrayList
     */
    public ArrayList<TopicItem> getHeadlines() {
        return headlines;
    }

    /**
     * Tour list.
     * @return ArrayList
     */
    public ArrayList<TourItem> getTourList() {
        return tourList;
    }

    /**
     * Top list.
     * @return ArrayList
     */
    public ArrayList<Top> getTops() {
        return tops;
    }

    /**
     * News list.
     * @return ArrayList
     */
    public ArrayList<TopicItem> getNews() {
        return news;
    }

    /**
     * Videos.
     * @return ArrayList
     */
    public ArrayList<Video> getVideos() {
        return videos;
    }


    public ArrayList<CategoryHeadline> getCategoryHeadlines() {
        return categoryHeadlines;
    }

    public ArrayList<SpecialFeature> getSpecialFeatures() {
        return specialFeatures;
    }

    public ArrayList<PromotionItem> getPromotionList() {
        return promotionList;
    }

    public ArrayList<LeaderboardItem> getLeaderboards() {
        return leaderboards;
    }

}
