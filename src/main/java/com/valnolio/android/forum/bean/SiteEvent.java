/*
 * Holds one site event as Gson reads it from JSON, each field bound to the key in its
 * @SerializedName, and lets it travel in Intents and Bundles through Parcelable. The Parcel
 * constructor and writeToParcel must stay in step. Both handle the same eight values in the same
 * order: id, url, image, cover, frequency, interval, startTime, endTime. Adding a field means
 * adding it at the same position in both.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a site event the app announces in a dialog, with how often (frequency within interval) and when (start/end time) it shows.
 */
public class SiteEvent implements Parcelable {

    /**
     * Server id of the event; it stays 0 when the JSON has no "id" key, since Gson leaves an
     * absent key at the field's default.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("url")
    private String url;
    @SerializedName("image")
    private String image;
    @SerializedName("cover")
    private String cover;
    @SerializedName("frequency")
    private long frequency;
    @SerializedName("interval")
    private long interval;
    /**
     * Start and end are plain longs kept as the JSON gives them; nothing here converts their unit
     * or checks that start comes before end.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;

    public SiteEvent() {
    }

    /**
     * Restores a parcelled event. Every read must match the type and position of the matching
     * write in writeToParcel, or each later field takes the wrong bytes.
     */
    protected SiteEvent(Parcel in) {
        id = in.readLong();
        url = in.readString();
        image = in.readString();
        cover = in.readString();
        frequency = in.readLong();
        interval = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(image);
        dest.writeString(cover);
        dest.writeLong(frequency);
        dest.writeLong(interval);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling; newArray lets typed arrays
     * and lists of events be rebuilt.
     */
    public static final Creator<SiteEvent> CREATOR = new Creator<SiteEvent>() {
        @Override
        public SiteEvent createFromParcel(Parcel in) {
            return new SiteEvent(in);
        }

        @Override
        public SiteEvent[] newArray(int size) {
            return new SiteEvent[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getFrequency() {
        return frequency;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
