/*
 * Gson model of what a notification points to: an id, topic id, page, title and folder, plus the
 * user, category, username and profile image tied to it. Only id, topicId, page and category have
 * getters; the other fields are carried only by Gson and by the parcel methods here. writeToParcel
 * writes all eleven fields and the Parcel constructor reads them back in the same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationTarget implements Parcelable {
    @SerializedName("id")
    private long id = 0;

    public long getId() {
        return id;
    }

    @SerializedName("user")
    private User user = null;

    @SerializedName("created_at")
    private long createdAat = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("topic_id")
    private long topicId = 0;

    public long getTopicId() {
        return topicId;
    }

    @SerializedName("page")
    private int page = 0;

    public int getPage() {
        return page;
    }

    @SerializedName("category")
    private Category category = null;

    public Category getCategory() {
        return category;
    }

    @SerializedName("read")
    private boolean read = false;

    @SerializedName("folder")
    private String folder = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("profile_image")
    private String profileImage = null;

    public static final Creator<NotificationTarget> CREATOR = new Creator() {
        public NotificationTarget createFromParcel(Parcel in) {
            return new NotificationTarget(in);
        }

        public NotificationTarget[] newArray(int size) {
            return new NotificationTarget[size];
        }
    };

    /**
     * Reads in write order: id, user, createdAat, title, topicId, page, category, read, folder,
     * username, profileImage. User and Category are read with their own class loaders so those
     * nested parcelables resolve, and a null written for either comes back as null.
     */
    public NotificationTarget(Parcel in) {
        this.id = in.readLong();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.createdAat = in.readLong();
        this.title = in.readString();
        this.topicId = in.readLong();
        this.page = in.readInt();
        this.category = in.readParcelable(Category.class.getClassLoader());
        this.read = in.readByte() != 0;
        this.folder = in.readString();
        this.username = in.readString();
        this.profileImage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.createdAat);
        dest.writeString(this.title);
        dest.writeLong(this.topicId);
        dest.writeInt(this.page);
        dest.writeParcelable(this.category, flags);
        // One byte per boolean, 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (this.read ? 1 : 0));
        dest.writeString(this.folder);
        dest.writeString(this.username);
        dest.writeString(this.profileImage);
    }
}
