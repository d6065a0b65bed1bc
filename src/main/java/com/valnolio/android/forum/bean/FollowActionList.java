/*
 * Holds a count and a typed list of User items from the JSON keys count and items, and moves both
 * through a Parcel, count first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FollowActionList implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<User> items = null;

    public FollowActionList(Parcel in) {
        count = in.readInt();
        // User.CREATOR rebuilds each element; a list written as null reads back as null.
        items = in.createTypedArrayList(User.CREATOR);
    }

    /**
     * Returns the field itself, not a copy; count is not checked against the list's size.
     */
    public final ArrayList getItems() {
        return items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    public static final Creator<FollowActionList> CREATOR = new Creator() {
        @Override
        public FollowActionList createFromParcel(Parcel in) {
            return new FollowActionList(in);
        }

        @Override
        public FollowActionList[] newArray(int size) {
            return new FollowActionList[size];
        }
    };
}
