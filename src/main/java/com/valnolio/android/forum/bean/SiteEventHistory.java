/*
 * Records, for one event id, a date string, a show count and the last show time, read by Gson
 * through the @SerializedName keys. It is passed between components as a Parcelable. The Parcel
 * constructor reads id, date, count and lastTime in exactly the order writeToParcel writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: how often a site event was shown on one date, and when last.
 */
public class SiteEventHistory implements Parcelable {

    @SerializedName("id")
    private long id;
    /**
     * Kept as the text the JSON gives; no parsing or format check happens here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("count")
    private long count;
    @SerializedName("last_time")
    private long lastTime;

    public SiteEventHistory() {
    }

    /**
     * The read order mirrors writeToParcel. A mismatch would shift every later value, for example
     * reading the date string where the count long was written.
     */
    protected SiteEventHistory(Parcel in) {
        id = in.readLong();
        date = in.readString();
        count = in.readLong();
        lastTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(date);
        dest.writeLong(count);
        dest.writeLong(lastTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SiteEventHistory> CREATOR = new Creator<SiteEventHistory>() {
        @Override
        public SiteEventHistory createFromParcel(Parcel in) {
            return new SiteEventHistory(in);
        }

        @Override
        public SiteEventHistory[] newArray(int size) {
            return new SiteEventHistory[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
