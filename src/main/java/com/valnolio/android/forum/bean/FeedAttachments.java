/*
 * Describes one attachment of a feed entry: an id and a type as strings, a title, name, username
 * and profile image, a nested Category, follower and reply counts, a topic number, a page number
 * and two timestamps. Gson fills these from the snake_case keys, and the object passes between
 * components as a Parcelable. The parcel order is the field order, and the constructor and
 * writeToParcel must list all thirteen values identically.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: what a feed activity is about (a forum, a user or a topic).
 */
public class FeedAttachments implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("category")
    private Category category;
    /**
     * Fields missing from the JSON keep their defaults: null for the strings and the category, and
     * 0 for the counts, topic, page and times.
     */
    @SerializedName("followers")
    private int followers;
    @SerializedName("reply_count")
    private int replyCount;
    @SerializedName("topic")
    private long topic;
    @SerializedName("page")
    private int page;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("updated_at")
    private long updatedAt;

    /**
     * The no-argument constructor lets Gson create the object before it fills the fields by
     * reflection.
     */
    public FeedAttachments() {
    }

    protected FeedAttachments(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        name = in.readString();
        username = in.readString();
        profileImage = in.readString();
        // readParcelable with Category's class loader rebuilds the nested category, and gives null
        // when writeParcelable wrote a null category.
        category = in.readParcelable(Category.class.getClassLoader());
        // The ints and longs after the category must keep their widths: reading a long where an
        // int was written shifts every later value.
        followers = in.readInt();
        replyCount = in.readInt();
        topic = in.readLong();
        page = in.readInt();
        createdAt = in.readLong();
        updatedAt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(username);
        dest.writeString(profileImage);
        // The flags are passed on to the category's own writeToParcel.
        dest.writeParcelable(category, flags);
        dest.writeInt(followers);
        dest.writeInt(replyCount);
        dest.writeLong(topic);
        dest.writeInt(page);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedAttachments> CREATOR = new Creator<FeedAttachments>() {
        @Override
        public FeedAttachments createFromParcel(Parcel in) {
            return new FeedAttachments(in);
        }

        @Override
        public FeedAttachments[] newArray(int size) {
            return new FeedAttachments[size];
        }
    };

    /**
     * The getters and setters read and write the fields directly with no checks, so any value,
     * null included, is stored as given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Returns the stored Category itself, so a caller that changes it changes this attachment.
     */
    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public long getTopic() {
        return topic;
    }

    public void setTopic(long topic) {
        this.topic = topic;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
