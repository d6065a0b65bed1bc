/*
 * Holds the viewer's favourite flag for a market item, parcelled as one byte.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketViewer implements Parcelable{
    public MarketViewer(Parcel in){
        favourite = in.readByte() != 0;
    }

    /**
     * When reading JSON, Gson accepts either "favourite" or "favorite"; when writing, it uses
     * "favourite".
     */
    @SerializedName(value = "favourite", alternate = "favorite") private boolean favourite = false;

    public final boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes only this object; a later writeToParcel carries the new value as 1 or 0.
     */
    public final void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public static final Creator<MarketViewer> CREATOR = new Creator<MarketViewer>() {
        @Override
        public MarketViewer createFromParcel(Parcel in) {
            return new MarketViewer(in);
        }

        @Override
        public MarketViewer[] newArray(int size) {
            return new MarketViewer[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (favourite ? 1 : 0));
    }
}
