/*
 * Holds the sections of a home-category feed that Gson parses from JSON, plus a dual-homepage
 * flag, and exposes each one through a getter. writeToParcel writes the seven section objects and
 * then one byte for the flag. The parcel constructor reads them back in that same order. Any
 * section may be null, because writeParcelable records a null and readParcelable returns it.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeCategoryResponse implements Parcelable {

    @SerializedName("headlines")
    private HeadlineListItem headlines = null;

    @SerializedName("news")
    private NewsListItem news = null;

    @SerializedName("videos")
    private VideosItem videos = null;

    @SerializedName("popular")
    private PopularItem popular = null;

    @SerializedName("topics")
    private TopicsItem topics = null;

    @SerializedName("leaderboard")
    private LeaderboardsItem leaderboard = null;

    @SerializedName("promotionlist")
    private PromotionsItem promotionList = null;

    @SerializedName("dual_homepage")
    private boolean dualHomepage = false;

    /**
     * The reads must follow writeToParcel's order exactly. If two lines were swapped, a field
     * would be given an object of another class and the cast would fail at runtime.
     */
    public HomeCategoryResponse(Parcel in) {
        headlines = in.readParcelable(HeadlineListItem.class.getClassLoader());
        news = in.readParcelable(NewsListItem.class.getClassLoader());
        videos = in.readParcelable(VideosItem.class.getClassLoader());
        popular = in.readParcelable(PopularItem.class.getClassLoader());
        topics = in.readParcelable(TopicsItem.class.getClassLoader());
        leaderboard = in.readParcelable(LeaderboardsItem.class.getClassLoader());
        promotionList = in.readParcelable(PromotionsItem.class.getClassLoader());
        // The flag travels as a byte, and any nonzero value reads back as true. writeToParcel
        // writes only 1 or 0.
        dualHomepage = in.readByte() != 0;
    }

    public static final Creator<HomeCategoryResponse> CREATOR = new Creator<HomeCategoryResponse>() {
        @Override
        public HomeCategoryResponse createFromParcel(Parcel in) {
            return new HomeCategoryResponse(in);
        }

        @Override
        public HomeCategoryResponse[] newArray(int size) {
            return new HomeCategoryResponse[size];
        }
    };

    public HeadlineListItem getHeadlines() {
        return headlines;
    }

    public NewsListItem getNews() {
        return news;
    }

    public VideosItem getVideos() {
        return videos;
    }

    public PopularItem getPopular() {
        return popular;
    }

    public TopicsItem getTopics() {
        return topics;
    }

    public LeaderboardsItem getLeaderboard() {
        return leaderboard;
    }

    public PromotionsItem getPromotionList() {
        return promotionList;
    }

    public boolean isDualHomepage() {
        return dualHomepage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(headlines, flags);
        dest.writeParcelable(news, flags);
        dest.writeParcelable(videos, flags);
        dest.writeParcelable(popular, flags);
        dest.writeParcelable(topics, flags);
        dest.writeParcelable(leaderboard, flags);
        dest.writeParcelable(promotionList, flags);
        // This byte is written last, so the constructor reads it only after all seven sections.
        dest.writeByte((byte) (dualHomepage ? 1 : 0));
    }
}
