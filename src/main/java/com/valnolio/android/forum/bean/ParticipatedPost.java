/*
 * Gson model of a post entry: its id, page, creation time, text, a nested messages list, the
 * author and a floor index. It is Parcelable, and writeToParcel and the Parcel constructor move
 * these seven fields in one fixed order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParticipatedPost implements Parcelable {
    @SerializedName("id")
    private String id = null;

    public String getId() {
        return id;
    }

    @SerializedName("page")
    private int page = 0;

    public int getPage() {
        return page;
    }

    @SerializedName("created_at")
    private long createdAt = 0;

    public long getCreatedAt() {
        return createdAt;
    }

    @SerializedName("text")
    private String text = null;

    public String getText() {
        return text;
    }

    /**
     * MessagesItemList must itself be Parcelable, since it goes through writeParcelable and
     * readParcelable.
     */
    @SerializedName("messages")
    private MessagesItemList messages = null;

    public MessagesItemList getMessages() {
        return messages;
    }

    @SerializedName("user")
    private User user = null;

    public User getUser() {
        return user;
    }

    /**
     * Set only by Gson or the Parcel constructor, and read through getFloorIndex.
     */
    @SerializedName("floor_index")
    private int floorIndex = 0;

    public static final Creator<ParticipatedPost> CREATOR = new Creator<ParticipatedPost>() {
        public ParticipatedPost createFromParcel(Parcel in) {
            return new ParticipatedPost(in);
        }

        public ParticipatedPost[] newArray(int size) {
            return new ParticipatedPost[size];
        }
    };

    /**
     * Field order must match writeToParcel exactly: id, page, createdAt, text, messages, user,
     * floorIndex. The nested parcelables are resolved with their own class loaders.
     */
    public ParticipatedPost(Parcel in) {
        this.id = in.readString();
        this.page = in.readInt();
        this.createdAt = in.readLong();
        this.text = in.readString();
        this.messages = in.readParcelable(MessagesItemList.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.floorIndex = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.page);
        dest.writeLong(this.createdAt);
        dest.writeString(this.text);
        dest.writeParcelable(this.messages, flags);
        dest.writeParcelable(this.user, flags);
        // Written last, so the constructor must also read it last.
        dest.writeInt(this.floorIndex);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getFloorIndex() {
        return floorIndex;
    }
}
