/*
 * Describes one video: title, cover, url, linked topic and forum ids, four time values, views and
 * count. Gson fills these from the @SerializedName keys. A separate type value, with no
 * @SerializedName and no setter, is given through the one-argument constructor and lets one list
 * hold rows of different kinds. The Parcel constructor and writeToParcel share the order of all
 * twelve values, ending with type.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a video entry.
 */
public class Video implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private String cover;
    @SerializedName("url")
    private String url;
    @SerializedName("topic_id")
    private long topicId;
    @SerializedName("forum_id")
    private long forumId;
    /**
     * The four time values are longs kept as the JSON gives them; nothing here converts them or
     * checks that start precedes end.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("publish_time")
    private long publishTime;
    @SerializedName("updated")
    private long updated;
    /**
     * views and count are ints, unlike the long ids and times, and cross the parcel through
     * writeInt/readInt.
     */
    @SerializedName("views")
    private int views;
    @SerializedName("count")
    private int count;
    /** The list's row kind: -1 marks the header placeholder the video model puts first; 0 is a video. */
    private int type;

    /**
     * Used by Gson and for plain video rows; type keeps its default of 0 here.
     */
    public Video() {
    }

    public Video(int type) {
        this.type = type;
    }

    /**
     * Reads three strings, six longs and three ints in writeToParcel's order. type is read last,
     * so a row's kind survives the round trip along with its data.
     */
    protected Video(Parcel in) {
        title = in.readString();
        cover = in.readString();
        url = in.readString();
        topicId = in.readLong();
        forumId = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
        publishTime = in.readLong();
        updated = in.readLong();
        views = in.readInt();
        count = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(url);
        dest.writeLong(topicId);
        dest.writeLong(forumId);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(publishTime);
        dest.writeLong(updated);
        dest.writeInt(views);
        dest.writeInt(count);
        // Writing type last keeps it in step with the constructor's final readInt; a new field
        // must not be slipped in between here without the same change there.
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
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

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public long getForumId() {
        return forumId;
    }

    public void setForumId(long forumId) {
        this.forumId = forumId;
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

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * With no setter, callers cannot change a row's kind once the object is built.
     */
    public int getType() {
        return type;
    }
}
