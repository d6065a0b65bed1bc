/*
 * Models one topic as parsed from JSON: id, author, title, update time, category, summary, five
 * boolean flags, three counters, and nested posts and photos blocks. The Parcel constructor and
 * writeToParcel walk the same sixteen fields in the same order, so both must change together when
 * a field is added, removed or moved. The no-argument constructor keeps the field defaults, and
 * Gson then sets whichever keys the JSON contains.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Topic implements Parcelable {
    @SerializedName("id")
    private long id = 0L;
    @SerializedName("user")
    private User user = null;
    @SerializedName("title")
    private String title = null;
    /**
     * Kept as a raw long taken from "updated_at", and 0 when the key is absent.
     */
    @SerializedName("updated_at")
    private long updatedAt = 0L;
    @SerializedName("category")
    private Category category = null;
    @SerializedName("summary")
    private String summary = null;
    @SerializedName("sticky")
    private boolean sticky = false;
    @SerializedName("announcement")
    private boolean announcement = false;
    @SerializedName("read_only")
    private boolean readOnly = false;
    @SerializedName("allow_reply")
    private boolean allowReply = false;
    @SerializedName("favorite")
    private boolean favorite = false;
    @SerializedName("reply_count")
    private int replyCount = 0;
    /**
     * views and viewCount come from separate JSON keys and are kept in separate fields. Only
     * viewCount has a getter, while views is carried only through parcelling.
     */
    @SerializedName("views")
    private int views = 0;
    @SerializedName("view_count")
    private int viewCount = 0;
    @SerializedName("posts")
    private TopicPosts posts = null;
    @SerializedName("photos")
    private NewPhotos photos = null;

    public Topic(Parcel parcel) {
        id = parcel.readLong();
        // The nested user and category objects need their class loaders so that readParcelable can
        // find each CREATOR, and null values come back as null.
        user = parcel.readParcelable(User.class.getClassLoader());
        title = parcel.readString();
        updatedAt = parcel.readLong();
        category = parcel.readParcelable(Category.class.getClassLoader());
        summary = parcel.readString();
        // Each boolean travels as one byte. Any non-zero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        sticky = parcel.readByte() != 0;
        announcement = parcel.readByte() != 0;
        readOnly = parcel.readByte() != 0;
        allowReply = parcel.readByte() != 0;
        favorite = parcel.readByte() != 0;
        replyCount = parcel.readInt();
        views = parcel.readInt();
        viewCount = parcel.readInt();
        posts = parcel.readParcelable(TopicPosts.class.getClassLoader());
        photos = parcel.readParcelable(NewPhotos.class.getClassLoader());
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel parcel) { return new Topic(parcel); }

        @Override
        public Topic[] newArray(int i) { return new Topic[i]; }
    };

    public final Category getCategory() { return category; }

    public final long getId() { return id; }

    @Override
    public final int describeContents() { return 0; }

    public final NewPhotos getPhotos() { return photos; }

    public final String getTitle() { return title; }

    public final long getUpdatedAt() { return updatedAt; }

    public final User getUser() { return user; }

    // Gap members: getters the earlier topic screens read, of fields this bean already holds.
    public final TopicPosts getPosts() { return posts; }

    public final int getReplyCount() { return replyCount; }

    public final String getSummary() { return summary; }

    public final int getViewCount() { return viewCount; }

    public final boolean isFavorite() { return favorite; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeParcelable(user, i);
        parcel.writeString(title);
        parcel.writeLong(updatedAt);
        parcel.writeParcelable(category, i);
        parcel.writeString(summary);
        // Flags are written as 1 for true and 0 for false, in the order sticky, announcement,
        // readOnly, allowReply, favorite, which is the order the constructor reads them.
        parcel.writeByte((byte) (sticky ? 1 : 0));
        parcel.writeByte((byte) (announcement ? 1 : 0));
        parcel.writeByte((byte) (readOnly ? 1 : 0));
        parcel.writeByte((byte) (allowReply ? 1 : 0));
        parcel.writeByte((byte) (favorite ? 1 : 0));
        parcel.writeInt(replyCount);
        parcel.writeInt(views);
        parcel.writeInt(viewCount);
        parcel.writeParcelable(posts, i);
        parcel.writeParcelable(photos, i);
    }

    public Topic() {
    }
}
