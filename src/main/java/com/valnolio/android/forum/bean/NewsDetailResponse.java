/*
 * Holds an image host string and one PopularTopicsNewsItem from the JSON news key, parcelled as
 * host, then news.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewsDetailResponse implements Parcelable {

    /**
     * Host string stored as received; the getter returns it unchanged.
     */
    @SerializedName("image_host")
    private String host = null;

    @SerializedName("news")
    private PopularTopicsNewsItem news = null;

    public NewsDetailResponse() {
    }

    /**
     * Reads host first and then the news object, following the order in writeToParcel.
     */
    protected NewsDetailResponse(Parcel in) {
        host = in.readString();
        news = in.readParcelable(NewsListItem.class.getClassLoader());
    }

    public static final Creator<NewsDetailResponse> CREATOR = new Creator<NewsDetailResponse>() {
        @Override
        public NewsDetailResponse createFromParcel(Parcel in) {
            return new NewsDetailResponse(in);
        }

        @Override
        public NewsDetailResponse[] newArray(int size) {
            return new NewsDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(host);
        dest.writeParcelable(news, 0);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public PopularTopicsNewsItem getNews() {
        return news;
    }

    public void setNews(PopularTopicsNewsItem news) {
        this.news = news;
    }
}
