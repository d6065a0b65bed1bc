/*
 * Gson model of a topic entry: id, author, title, update time, cover, category, summary, flags for
 * sticky, announcement, read-only, favorite and ad, reply and view counts, photos, and ad size and
 * type. It has no Parcel constructor. Instead, CREATOR builds an empty item and fills each field
 * through the public static setters, reading values in the order writeToParcel writes them. Those
 * setters take the item as their first argument, so other code can use them to fill an item too.
 * Booleans cross the parcel as tagged values through writeValue and readValue, not as raw bytes.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PopularTopicsItem implements Parcelable {

    @SerializedName("id")
    private String id = null;

    public String getId() {
        return id;
    }

    @SerializedName("user")
    private User user = null;

    public User getUser() {
        return user;
    }

    @SerializedName("title")
    private String title = null;

    public String getTitle() {
        return title;
    }

    @SerializedName("updated_at")
    private long updatedAt = 0;

    public long getUpdatedAt() {
        return updatedAt;
    }

    @SerializedName("cover")
    private String cover = null;

    @SerializedName("category")
    private Category category = null;

    public Category getCategory() {
        return category;
    }

    @SerializedName("summary")
    private String summary = null;

    @SerializedName("sticky")
    private boolean sticky = false;

    @SerializedName("announcement")
    private boolean announcement = false;

    @SerializedName("read_only")
    private boolean readOnly = false;

    @SerializedName("favorite")
    private boolean favorite = false;

    @SerializedName("reply_count")
    private int replyCount = 0;

    @SerializedName("view_count")
    private int viewCount = 0;

    /**
     * Nested Photos is parceled with writeParcelable, so its own CREATOR rebuilds it.
     */
    @SerializedName("photos")
    private Photos photos = null;

    @SerializedName("ad")
    private boolean ad = false;

    @SerializedName("width")
    private int width = 0;

    @SerializedName("height")
    private int height = 0;

    @SerializedName("ad_type")
    private int adType = 0;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each readValue result is cast
     * to boolean, so the matching write must be a Boolean passed to writeValue or the cast throws.
     */
    public static final Creator<PopularTopicsItem> CREATOR = new Creator<PopularTopicsItem>() {
        @Override
        public PopularTopicsItem createFromParcel(Parcel in) {
            // The implicit no-argument constructor exists because the class declares no other;
            // every field starts at its initializer, and each setter call below overwrites one
            // field.
            PopularTopicsItem item = new PopularTopicsItem();
            setId(item, in.readString());
            setUser(item, in.readParcelable(User.class.getClassLoader()));
            setTitle(item, in.readString());
            setUpdatedAt(item, in.readLong());
            setCover(item, in.readString());
            setCategory(item, in.readParcelable(Category.class.getClassLoader()));
            setSummary(item, in.readString());
            // readValue returns a Boolean here, unboxed by the cast; sticky, announcement,
            // readOnly and favorite are read in this order.
            setSticky(item, (boolean) in.readValue(Boolean.class.getClassLoader()));
            setAnnouncement(item, (boolean) in.readValue(Boolean.class.getClassLoader()));
            setReadOnly(item, (boolean) in.readValue(Boolean.class.getClassLoader()));
            setFavorite(item, (boolean) in.readValue(Boolean.class.getClassLoader()));
            setReplyCount(item, in.readInt());
            setViewCount(item, in.readInt());
            setPhotos(item, in.readParcelable(Photos.class.getClassLoader()));
            // ad is the fifth boolean, read after photos, matching its place in writeToParcel.
            setAd(item, (boolean) in.readValue(Boolean.class.getClassLoader()));
            setWidth(item, in.readInt());
            setHeight(item, in.readInt());
            setAdType(item, in.readInt());
            return item;
        }

        @Override
        public PopularTopicsItem[] newArray(int size) {
            return new PopularTopicsItem[size];
        }
    };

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
        dest.writeString(this.summary);
        // writeValue writes a type tag before the value; readValue in CREATOR relies on that tag
        // to return a Boolean.
        dest.writeValue(this.sticky);
        dest.writeValue(this.announcement);
        dest.writeValue(this.readOnly);
        dest.writeValue(this.favorite);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.viewCount);
        // A null photos field is written as null and read back as null by readParcelable.
        dest.writeParcelable(this.photos, flags);
        dest.writeValue(this.ad);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.adType);
    }

    /**
     * Static setters take the target item first. CREATOR calls all eighteen of them once each, and
     * because they are public, other code can call them to fill or change an item.
     */
    public static void setSticky(PopularTopicsItem item, boolean sticky) {
        item.sticky = sticky;
    }

    public static void setSummary(PopularTopicsItem item, String summary) {
        item.summary = summary;
    }

    public static void setTitle(PopularTopicsItem item, String title) {
        item.title = title;
    }

    public static void setUpdatedAt(PopularTopicsItem item, long updatedAt) {
        item.updatedAt = updatedAt;
    }

    public static void setUser(PopularTopicsItem item, User user) {
        item.user = user;
    }

    public static void setViewCount(PopularTopicsItem item, int viewCount) {
        item.viewCount = viewCount;
    }

    public static void setWidth(PopularTopicsItem item, int width) {
        item.width = width;
    }

    public static void setAd(PopularTopicsItem item, boolean ad) {
        item.ad = ad;
    }

    public static void setAdType(PopularTopicsItem item, int adType) {
        item.adType = adType;
    }

    public static void setAnnouncement(PopularTopicsItem item, boolean announcement) {
        item.announcement = announcement;
    }

    public static void setCategory(PopularTopicsItem item, Category category) {
        item.category = category;
    }

    public static void setCover(PopularTopicsItem item, String cover) {
        item.cover = cover;
    }

    public static void setFavorite(PopularTopicsItem item, boolean favorite) {
        item.favorite = favorite;
    }

    public static void setHeight(PopularTopicsItem item, int height) {
        item.height = height;
    }

    public static void setId(PopularTopicsItem item, String id) {
        item.id = id;
    }

    public static void setPhotos(PopularTopicsItem item, Photos photos) {
        item.photos = photos;
    }

    public static void setReadOnly(PopularTopicsItem item, boolean readOnly) {
        item.readOnly = readOnly;
    }

    public static void setReplyCount(PopularTopicsItem item, int replyCount) {
        item.replyCount = replyCount;
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Reflects the favorite flag set by Gson, by setFavorite or by the parcel read.
     */
    public boolean isFavorite() {
        return favorite;
    }
}
