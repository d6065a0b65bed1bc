/*
 * Holds one post in a topic: its id, author, creation time, text, floor index, page and the users
 * tagged in it, mapped by Gson and carried through a Parcel. The author is written as a nested
 * User parcelable, and the tagged users as a typed list rebuilt with User.CREATOR. User's own
 * parcel layout is therefore embedded both ways inside this one, and a change to User's layout
 * changes this parcel too.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopicPostsItem implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("user")
    private User user = null;

    @SerializedName("created_at")
    private long createdAt = 0;

    @SerializedName("text")
    private String text = null;

    /**
     * The JSON key floor_index maps to floor; it stays 0 when the key is absent.
     */
    @SerializedName("floor_index")
    private int floor = 0;

    @SerializedName("page")
    private int page = 0;

    /**
     * Null when the JSON omits tag_user; the typed-list encoding keeps null distinct from empty
     * across a Parcel.
     */
    @SerializedName("tag_user")
    private ArrayList<User> tagUser = null;

    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TopicPostsItem(Parcel in) {
        id = in.readLong();
        user = in.readParcelable(User.class.getClassLoader());
        createdAt = in.readLong();
        text = in.readString();
        floor = in.readInt();
        page = in.readInt();
        // Reads each element with User.CREATOR, which matches writeTypedList because that call
        // writes the items without class names.
        tagUser = in.createTypedArrayList(User.CREATOR);
    }

    public final static Creator<TopicPostsItem> CREATOR = new Creator<TopicPostsItem>() {
        @Override
        public TopicPostsItem createFromParcel(Parcel in) {
            return new TopicPostsItem(in);
        }

        @Override
        public TopicPostsItem[] newArray(int size) {
            return new TopicPostsItem[size];
        }
    };

    public final int getFloor() {
        return floor;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the held list itself, typed as a raw ArrayList; its elements are User objects.
     */
    public final ArrayList getTagUser() {
        return tagUser;
    }

    public final String getText() {
        return text;
    }

    // Gap members: getters the earlier topic screens read, of fields this bean already holds.
    public final User getUser() {
        return user;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final int getPage() {
        return page;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor: long, nested user, long, string, two ints, then the typed
        // list.
        dest.writeLong(id);
        dest.writeParcelable(user, flags);
        dest.writeLong(createdAt);
        dest.writeString(text);
        dest.writeInt(floor);
        dest.writeInt(page);
        dest.writeTypedList(tagUser);
    }
}
