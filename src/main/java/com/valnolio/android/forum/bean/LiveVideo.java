/*
 * Holds one live stream as Gson fills it from the JSON keys title, cover, url, status and
 * start_time, and carries it between Android components as a Parcelable. The Parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them: four strings, then one
 * long.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a live stream.
 */
public class LiveVideo implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private String cover;
    @SerializedName("url")
    private String url;
    @SerializedName("status")
    private String status;
    /**
     * Primitive long: when the JSON lacks start_time, Gson leaves it at 0 rather than null.
     */
    @SerializedName("start_time")
    private long startTime;

    public LiveVideo() {
    }

    /**
     * Must mirror writeToParcel field for field; adding a field means adding it at the same spot
     * in both, or every later value is read from the wrong bytes.
     */
    protected LiveVideo(Parcel in) {
        title = in.readString();
        cover = in.readString();
        url = in.readString();
        status = in.readString();
        startTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(url);
        dest.writeString(status);
        dest.writeLong(startTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android looks up this static field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<LiveVideo> CREATOR = new Creator<LiveVideo>() {
        @Override
        public LiveVideo createFromParcel(Parcel in) {
            return new LiveVideo(in);
        }

        @Override
        public LiveVideo[] newArray(int size) {
            return new LiveVideo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
