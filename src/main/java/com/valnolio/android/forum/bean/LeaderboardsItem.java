/*
 * Holds leaderboard rows that Gson parses from JSON, a server-supplied count plus a typed list of
 * LeaderboardItem, and passes them through a Parcel. writeToParcel writes the count as an int and
 * then the list with writeTypedList. The constructor reads them in that order and uses
 * LeaderboardItem.CREATOR to rebuild each row.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LeaderboardsItem implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<LeaderboardItem> items = null;

    public LeaderboardsItem(Parcel in) {
        count = in.readInt();
        // A list written as null comes back as null, not as an empty list, so getItems can return
        // null.
        items = in.createTypedArrayList(LeaderboardItem.CREATOR);
    }

    public static final Creator<LeaderboardsItem> CREATOR = new Creator<LeaderboardsItem>() {
        @Override
        public LeaderboardsItem createFromParcel(Parcel in) {
            return new LeaderboardsItem(in);
        }

        @Override
        public LeaderboardsItem[] newArray(int size) {
            return new LeaderboardsItem[size];
        }
    };

    public ArrayList<LeaderboardItem> getItems() {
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
}
