package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: one entry of a tour home block (HomeBean.ContentsBean items and a tab's content), written
 * from its callers: TourHomeViewModel reads its id, topic id, title or name and headline image or
 * img; HomeModel makes category entries with only an id and a title. The stand-in server's
 * tour/home.php sends id, topic_id, title, headline_image and name.
 * Parcel order is id, topicId, title, name, headlineImage, img.
 */
public class ContentBean implements Parcelable {
    /**
     * When a key is missing, Gson leaves the default: 0 for the ids and null for the strings.
     * Callers choosing between title and name, or headlineImage and img, must test for null.
     */
    @SerializedName("id")
    private long id = 0;

    @SerializedName("topic_id")
    private long topicId = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("headline_image")
    private String headlineImage = null;

    @SerializedName("img")
    private String img = null;

    public ContentBean() {
    }

    protected ContentBean(Parcel in) {
        id = in.readLong();
        topicId = in.readLong();
        title = in.readString();
        name = in.readString();
        headlineImage = in.readString();
        img = in.readString();
    }

    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel in) {
            return new ContentBean(in);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };

    public long getId() {
        return id;
    }

    /**
     * With setId and setTitle, a hand-made entry carries only an id and a title, and its topicId
     * stays 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getHeadlineImage() {
        return headlineImage;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an entry with missing strings parcels and comes back with
        // the same nulls.
        dest.writeLong(id);
        dest.writeLong(topicId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(headlineImage);
        dest.writeString(img);
    }
}
