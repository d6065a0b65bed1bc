/*
 * Holds a title and a desc string from JSON and carries both through a Parcel, title first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Lottery implements Parcelable {

    @SerializedName("title")
    private String title = null;

    @SerializedName("desc")
    private String desc = null;

    /**
     * Reads title and then desc, the order writeToParcel writes them; either may be null.
     */
    public Lottery(Parcel in) {
        title = in.readString();
        desc = in.readString();
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing title or desc round-trips as null.
        dest.writeString(title);
        dest.writeString(desc);
    }

    public static final Creator<Lottery> CREATOR = new Creator() {
        @Override
        public Lottery createFromParcel(Parcel in) {
            return new Lottery(in);
        }

        @Override
        public Lottery[] newArray(int size) {
            return new Lottery[size];
        }
    };
}
