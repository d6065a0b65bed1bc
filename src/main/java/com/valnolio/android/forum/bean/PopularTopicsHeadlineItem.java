/*
 * Gson model of a headline entry that can carry a title, cover, category and author, ad flags and
 * size, a special event group, a nested Topic and a video. Only title, cover, topic and category
 * have getters. Every field, including those without a getter, is copied through the parcel
 * methods in one fixed order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PopularTopicsHeadlineItem implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("user")
    private User user = null;

    @SerializedName("title")
    private String title = null;

    public String getTitle() {
        return this.title;
    }

    @SerializedName("updated_at")
    private long updatedAt = 0;

    @SerializedName("cover")
    private String cover = null;

    public String getCover() {
        return this.cover;
    }

    @SerializedName("category")
    private Category category = null;

    /**
     * ad, width, height, adType and isFirst have no getters here; Gson sets them and the parcel
     * methods keep them.
     */
    @SerializedName("ad")
    private boolean ad = false;

    @SerializedName("width")
    private int width = 0;

    @SerializedName("height")
    private int height = 0;

    @SerializedName("ad_type")
    private int adType = 0;

    @SerializedName("is_first")
    private boolean isFirst = false;

    /**
     * The field name differs from the JSON key "special_event_group"; Gson maps by the annotation,
     * so renaming the field is harmless while changing the key string is not.
     */
    @SerializedName("special_event_group")
    private SpecialEventGroupItem specialEventGroupItem = null;

    @SerializedName("topic")
    private Topic topic = null;

    public Topic getTopic() {
        return this.topic;
    }

    @SerializedName("video")
    private VideoItem video = null;


    public static final Creator<PopularTopicsHeadlineItem> CREATOR = new Creator<PopularTopicsHeadlineItem>() {
        @Override
        public PopularTopicsHeadlineItem createFromParcel(Parcel source) {
            return new PopularTopicsHeadlineItem(source);
        }

        @Override
        public PopularTopicsHeadlineItem[] newArray(int size) {
            return new PopularTopicsHeadlineItem[size];
        }
    };

    /**
     * Order must mirror writeToParcel: id, user, title, updatedAt, cover, category, ad, width,
     * height, adType, isFirst, specialEventGroupItem, topic, video. Each nested parcelable is read
     * with its own class loader, and a null written for it reads back as null.
     */
    public PopularTopicsHeadlineItem(Parcel in) {
        this.id = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.title = in.readString();
        this.updatedAt = in.readLong();
        this.cover = in.readString();
        this.category = in.readParcelable(Category.class.getClassLoader());
        this.ad = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.adType = in.readInt();
        this.isFirst = in.readByte() != 0;
        this.specialEventGroupItem = in.readParcelable(SpecialEventGroupItem.class.getClassLoader());
        this.topic = in.readParcelable(Topic.class.getClassLoader());
        this.video = in.readParcelable(VideoItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.title);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.cover);
        dest.writeParcelable(this.category, flags);
        // Each boolean goes out as one byte, 1 or 0, matching the != 0 test in the constructor.
        dest.writeByte(this.ad ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.adType);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.specialEventGroupItem, flags);
        dest.writeParcelable(this.topic, flags);
        // This is the last field written; a new field must be appended here and read at the same
        // position in the constructor.
        dest.writeParcelable(this.video, flags);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public Category getCategory() {
        return category;
    }
}
