/*
 * Holds one topic parsed from JSON (author, title, update time, category, summary, five flags, a
 * reply count, posts and photos) and lets it pass through a Parcel. The Parcel constructor and
 * writeToParcel walk all fourteen fields in the same order. Any field that is added or moved must
 * therefore be changed in both places at once.
 */
package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.NewPhotos;
import com.valnolio.android.forum.bean.TopicPosts;
import com.valnolio.android.forum.bean.User;

import com.google.gson.annotations.SerializedName;

public class TourTopic implements Parcelable {
    @SerializedName("id")
    private long id = 0;

    @SerializedName("user")
    private User user = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("updated_at")
    private long updatedAt = 0;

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

    @SerializedName("posts")
    private TopicPosts posts = null;

    @SerializedName("photos")
    private NewPhotos photos = null;

    public TourTopic(Parcel in) {
        id = in.readLong();
        // Nested objects are read with their own class loaders so the parcel can resolve the
        // concrete class it recorded; user, category, posts and photos each come back null if null
        // was written.
        user = in.readParcelable(User.class.getClassLoader());
        title = in.readString();
        updatedAt = in.readLong();
        category = in.readParcelable(Category.class.getClassLoader());
        summary = in.readString();
        // Booleans travel as one byte each: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        sticky = in.readByte() != 0;
        announcement = in.readByte() != 0;
        readOnly = in.readByte() != 0;
        allowReply = in.readByte() != 0;
        favorite = in.readByte() != 0;
        replyCount = in.readInt();
        posts = in.readParcelable(TopicPosts.class.getClassLoader());
        photos = in.readParcelable(NewPhotos.class.getClassLoader());
    }

    public static final Creator<TourTopic> CREATOR = new Creator<TourTopic>() {
        @Override
        public TourTopic createFromParcel(Parcel in) {
            return new TourTopic(in);
        }

        @Override
        public TourTopic[] newArray(int size) {
            return new TourTopic[size];
        }
    };

    public TopicPosts getPosts() {
        return posts;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the same one the Parcel constructor reads: long id, user, title,
        // long updatedAt, category, summary, five flag bytes, replyCount, posts, then photos.
        dest.writeLong(id);
        dest.writeParcelable(user, flags);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        dest.writeParcelable(category, flags);
        dest.writeString(summary);
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (announcement ? 1 : 0));
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeByte((byte) (allowReply ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(replyCount);
        dest.writeParcelable(posts, flags);
        dest.writeParcelable(photos, flags);
    }
}
