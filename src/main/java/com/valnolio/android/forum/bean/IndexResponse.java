/*
 * Holds the sections of the main index feed that Gson parses from JSON, plus a dual-homepage flag,
 * and exposes each one through a getter. Headlines and news share the TopicItems type, while every
 * other section has its own class. The parcel constructor and writeToParcel must list the fields
 * in the same order. Here the flag byte comes first, ahead of the nine section objects, which is
 * the reverse of HomeCategoryResponse's layout.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndexResponse implements Parcelable {

    @SerializedName("headlines")
    private TopicItems headlines = null;

    @SerializedName("tour_list")
    private TourList tourList = null;

    @SerializedName("top")
    private Tops top = null;

    @SerializedName("news")
    private TopicItems news = null;

    @SerializedName("videos")
    private VideosItem videos = null;

    @SerializedName("category_headlines")
    private CategoryHeadlines categoryHeadlines = null;

    @SerializedName("special_features")
    private SpecialFeatures specialFeatures = null;

    @SerializedName("promotionlist")
    private PromotionsItem promotionList = null;

    @SerializedName("leaderboard")
    private LeaderboardsItem leaderboard = null;

    @SerializedName("dual_homepage")
    private boolean dualHomepage = false;

    public IndexResponse(Parcel in) {
        // The flag is read first because writeToParcel writes it first. Moving only one of these
        // two lines would make this byte come from the start of the headlines entry.
        dualHomepage = in.readByte()!=0;
        headlines = in.readParcelable(TopicItems.class.getClassLoader());
        tourList = in.readParcelable(TourList.class.getClassLoader());
        top = in.readParcelable(Tops.class.getClassLoader());
        // News has the same type as headlines, so a read-order slip between the two would pass
        // silently and leave their contents swapped.
        news = in.readParcelable(TopicItems.class.getClassLoader());
        videos = in.readParcelable(VideosItem.class.getClassLoader());
        categoryHeadlines = in.readParcelable(CategoryHeadlines.class.getClassLoader());
        specialFeatures = in.readParcelable(SpecialFeatures.class.getClassLoader());
        promotionList = in.readParcelable(PromotionsItem.class.getClassLoader());
        leaderboard = in.readParcelable(LeaderboardsItem.class.getClassLoader());
    }

    public static final Creator<IndexResponse> CREATOR = new Creator<IndexResponse>() {
        @Override
        public IndexResponse createFromParcel(Parcel in) {
            return new IndexResponse(in);
        }

        @Override
        public IndexResponse[] newArray(int size) {
            return new IndexResponse[size];
        }
    };

    public TopicItems getHeadlines() {
        return headlines;
    }

    public LeaderboardsItem getLeaderboard() {
        return leaderboard;
    }

    public VideosItem getVideos() {
        return videos;
    }

    public SpecialFeatures getSpecialFeatures() {
        return specialFeatures;
    }

    public boolean isDualHomepage() {
        return dualHomepage;
    }

    public PromotionsItem getPromotionList() {
        return promotionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CategoryHeadlines getCategoryHeadlines() {
        return categoryHeadlines;
    }

    public TopicItems getNews() {
        return news;
    }

    public TourList getTourList() {
        return tourList;
    }

    public Tops getTop() {
        return top;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the first write to match the constructor's first read.
        dest.writeByte((byte) (dualHomepage ? 1 : 0));
        dest.writeParcelable(headlines, flags);
        dest.writeParcelable(tourList, flags);
        dest.writeParcelable(top, flags);
        dest.writeParcelable(news, flags);
        dest.writeParcelable(videos, flags);
        dest.writeParcelable(categoryHeadlines, flags);
        dest.writeParcelable(specialFeatures, flags);
        dest.writeParcelable(promotionList, flags);
        // This is the last write. A new field belongs after it, with its matching read placed last
        // in the constructor.
        dest.writeParcelable(leaderboard, flags);
    }
}
