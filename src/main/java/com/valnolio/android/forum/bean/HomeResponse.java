/*
 * Holds the home screen payload that Gson fills from JSON using the @SerializedName keys, and lets
 * it pass between Android components as a Parcelable. Two host strings come first, then seven
 * nested Parcelable sections. Every field is null until Gson or a setter fills it. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order. CREATOR is the hook the platform calls to rebuild an instance from a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeResponse implements Parcelable {

    /**
     * Host string from the JSON image_host key, kept exactly as received; nothing in this class
     * joins it to an image path.
     */
    @SerializedName("image_host")
    private String host = null;

    @SerializedName("avatar_image_host")
    private String avatarHost = null;

    @SerializedName("headlines")
    private HeadlineListItem headlines = null;

    @SerializedName("news")
    private NewsListItem news = null;

    @SerializedName("videos")
    private VideosItem videos = null;

    @SerializedName("category_headlines")
    private CategoryHeadlinesItem categoryHeadlines = null;

    @SerializedName("special_features")
    private SpecialFeaturesItem specialFeatures = null;

    @SerializedName("promotionlist")
    private PromotionsItem promotionList = null;

    @SerializedName("leaderboard")
    private LeaderboardsItem leaderboard = null;

    /**
     * No-arg constructor leaves every field null; this is the starting state for Gson or for
     * manual setters.
     */
    public HomeResponse() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them: two strings, then the seven
     * sections from headlines to leaderboard. Swapping any two lines here without swapping them
     * there moves every later read onto the wrong bytes.
     */
    protected HomeResponse(Parcel in) {
        host = in.readString();
        avatarHost = in.readString();
        // Each section passes its own class loader so its CREATOR can be found. A section that was
        // written as null reads back as null.
        headlines = in.readParcelable(HeadlineListItem.class.getClassLoader());
        news = in.readParcelable(NewsListItem.class.getClassLoader());
        videos = in.readParcelable(VideosItem.class.getClassLoader());
        categoryHeadlines = in.readParcelable(CategoryHeadlinesItem.class.getClassLoader());
        specialFeatures = in.readParcelable(SpecialFeaturesItem.class.getClassLoader());
        promotionList = in.readParcelable(PromotionsItem.class.getClassLoader());
        leaderboard = in.readParcelable(LeaderboardsItem.class.getClassLoader());
    }

    public static final Creator<HomeResponse> CREATOR = new Creator<HomeResponse>() {
        @Override
        public HomeResponse createFromParcel(Parcel in) {
            return new HomeResponse(in);
        }

        @Override
        public HomeResponse[] newArray(int size) {
            return new HomeResponse[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor depends on. A new field must be
        // written here and read there at the same position.
        dest.writeString(host);
        dest.writeString(avatarHost);
        // The caller's flags are passed through to each nested section unchanged.
        dest.writeParcelable(headlines, flags);
        dest.writeParcelable(news, flags);
        dest.writeParcelable(videos, flags);
        dest.writeParcelable(categoryHeadlines, flags);
        dest.writeParcelable(specialFeatures, flags);
        dest.writeParcelable(promotionList, flags);
        dest.writeParcelable(leaderboard, flags);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getAvatarHost() {
        return avatarHost;
    }

    public void setAvatarHost(String avatarHost) {
        this.avatarHost = avatarHost;
    }

    public HeadlineListItem getHeadlines() {
        return headlines;
    }

    public void setHeadlines(HeadlineListItem headlines) {
        this.headlines = headlines;
    }

    public NewsListItem getNews() {
        return news;
    }

    public void setNews(NewsListItem news) {
        this.news = news;
    }

    public VideosItem getVideos() {
        return videos;
    }

    public void setVideos(VideosItem videos) {
        this.videos = videos;
    }

    public CategoryHeadlinesItem getCategoryHeadlines() {
        return categoryHeadlines;
    }

    public void setCategoryHeadlines(CategoryHeadlinesItem categoryHeadlines) {
        this.categoryHeadlines = categoryHeadlines;
    }

    public SpecialFeaturesItem getSpecialFeatures() {
        return specialFeatures;
    }

    public void setSpecialFeatures(SpecialFeaturesItem specialFeatures) {
        this.specialFeatures = specialFeatures;
    }

    public PromotionsItem getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(PromotionsItem promotionList) {
        this.promotionList = promotionList;
    }

    public LeaderboardsItem getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(LeaderboardsItem leaderboard) {
        this.leaderboard = leaderboard;
    }
}
