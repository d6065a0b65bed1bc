/*
 * Holds an id and a name from the JSON keys id and name, and moves both through a Parcel, id
 * first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketLocation implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("name")
    private String name = null;

    /**
     * Reads the long id and then the name, matching writeToParcel; reading them in the other order
     * would misread the bytes.
     */
    public MarketLocation(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing name round-trips as null.
        dest.writeLong(id);
        dest.writeString(name);
    }

    public static final Creator<MarketLocation> CREATOR = new Creator() {
        @Override
        public MarketLocation createFromParcel(Parcel in) {
            return new MarketLocation(in);
        }

        @Override
        public MarketLocation[] newArray(int size) {
            return new MarketLocation[size];
        }
    };
}
