/*
 * Holds a page of ParticipatedPost entries along with the count the server sends. Gson fills it,
 * and it is parceled as the count followed by a typed list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ParticipatedPosts implements Parcelable {

    /**
     * Defaults to 0, and items to null, when the JSON lacks those keys. The count is kept as the
     * server sent it, not derived from items.size().
     */
    @SerializedName("count")
    private int count = 0;
    @SerializedName("items")
    private ArrayList<ParticipatedPost> items = null;

    public ParticipatedPosts(Parcel in) {
        count = in.readInt();
        // Rebuilds each element through ParticipatedPost.CREATOR. This read must come after the
        // count read to match writeToParcel.
        items = in.createTypedArrayList(ParticipatedPost.CREATOR);
    }

    public ArrayList<ParticipatedPost> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    public static final Creator<ParticipatedPosts> CREATOR = new Creator<ParticipatedPosts>() {
        @Override
        public ParticipatedPosts createFromParcel(Parcel in) {
            return new ParticipatedPosts(in);
        }

        @Override
        public ParticipatedPosts[] newArray(int size) {
            return new ParticipatedPosts[size];
        }
    };
}
