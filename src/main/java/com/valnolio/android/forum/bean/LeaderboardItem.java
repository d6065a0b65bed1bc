/*
 * Holds an id, a username, a profile_image string and a points total from JSON, and passes the
 * four values through a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeaderboardItem implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("username")
    private String username = null;

    /**
     * The field keeps the JSON key's underscore name; getProfileImage is the accessor that reads
     * it.
     */
    @SerializedName("profile_image")
    private String profile_image = null;

    @SerializedName("points")
    private int points = 0;

    /**
     * Reads id, username, profile_image and points, the same order writeToParcel writes them; any
     * mismatch would misplace every later value.
     */
    public LeaderboardItem(Parcel in) {
        id = in.readLong();
        username = in.readString();
        profile_image = in.readString();
        points = in.readInt();
    }

    public final long getId() {
        return id;
    }

    public final int getPoints() {
        return points;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getProfileImage() {
        return profile_image;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(profile_image);
        dest.writeInt(points);
    }

    /**
     * The Parcelable machinery finds this static CREATOR field by name to rebuild single items and
     * arrays.
     */
    public static final Creator<LeaderboardItem> CREATOR = new Creator<LeaderboardItem>() {
        @Override
        public LeaderboardItem createFromParcel(Parcel in) {
            return new LeaderboardItem(in);
        }

        @Override
        public LeaderboardItem[] newArray(int size) {
            return new LeaderboardItem[size];
        }
    };
}
