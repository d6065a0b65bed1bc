/*
 * Holds one row of a headline or news list: its id, title and cover, the topic, category and user
 * it refers to, two times, ad flags and an ad type, a first flag and an optional special event
 * group. Gson fills every field from its JSON key, and the Parcelable methods copy all twelve in
 * declaration order, nesting the four object fields through their own Parcelable code.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a headline/news row: a topic with its cover, or an ad or special-event row.
 */
public class PopularTopicsNewsItem implements Parcelable {

    /** The news row's own id (CategoryNewsViewModel copies it into the topic row it builds). */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private String cover;
    /**
     * Null when the JSON row has no topic key.
     */
    @SerializedName("topic")
    private Topic topic;
    @SerializedName("category")
    private Category category;
    @SerializedName("user")
    private User user;
    /**
     * time and updatedAt are separate longs, both 0 when absent.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("updated_at")
    private long updatedAt;
    /**
     * The primitive flags and adType default to false and 0 when their keys are absent.
     */
    @SerializedName("ad")
    private boolean ad;
    @SerializedName("ad_type")
    private int adType;
    @SerializedName("first")
    private boolean first;
    /**
     * The field name differs from the JSON key special_event_group; only the annotation ties them,
     * so renaming the Java field keeps parsing unchanged but changing the annotation does not.
     */
    @SerializedName("special_event_group")
    private SpecialEventGroupItem specialEventGroupItem;

    public PopularTopicsNewsItem() {
    }

    /**
     * Parcel stores no names, so this must follow writeToParcel exactly: three strings, three
     * nested objects, two longs, byte, int, byte, nested object.
     */
    protected PopularTopicsNewsItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        cover = in.readString();
        // Each nested read uses that type's class loader so readParcelable can find its CREATOR; a
        // null written on the other side reads back as null.
        topic = in.readParcelable(Topic.class.getClassLoader());
        category = in.readParcelable(Category.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        time = in.readLong();
        updatedAt = in.readLong();
        // The int adType sits between the two boolean bytes; reading it with readByte would shift
        // first and everything after it.
        ad = in.readByte() != 0;
        adType = in.readInt();
        first = in.readByte() != 0;
        specialEventGroupItem = in.readParcelable(SpecialEventGroupItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeParcelable(topic, flags);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(user, flags);
        dest.writeLong(time);
        dest.writeLong(updatedAt);
        dest.writeByte((byte) (ad ? 1 : 0));
        dest.writeInt(adType);
        dest.writeByte((byte) (first ? 1 : 0));
        // Written last, so a new field added before it must also be read before it.
        dest.writeParcelable(specialEventGroupItem, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopularTopicsNewsItem> CREATOR = new Creator<PopularTopicsNewsItem>() {
        @Override
        public PopularTopicsNewsItem createFromParcel(Parcel in) {
            return new PopularTopicsNewsItem(in);
        }

        @Override
        public PopularTopicsNewsItem[] newArray(int size) {
            return new PopularTopicsNewsItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public SpecialEventGroupItem getSpecialEventGroupItem() {
        return specialEventGroupItem;
    }

    public void setSpecialEventGroupItem(SpecialEventGroupItem specialEventGroupItem) {
        this.specialEventGroupItem = specialEventGroupItem;
    }
}
