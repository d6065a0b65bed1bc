/*
 * Carries one flag, seller, read from the "seller" key and parcelled as a single byte.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketStatus implements Parcelable {

    public MarketStatus(Parcel in){
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        seller = in.readByte() != 0;
    }

    /**
     * Stays false when the JSON has no "seller" key.
     */
    @SerializedName("seller") private boolean seller = false;

    public final boolean isSeller() {
        return seller;
    }

    public static final Creator<MarketStatus> CREATOR = new Creator<MarketStatus>() {
        @Override
        public MarketStatus createFromParcel(Parcel in) {
            return new MarketStatus(in);
        }

        @Override
        public MarketStatus[] newArray(int size) {
            return new MarketStatus[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte)(seller ? 1 : 0));
    }
}
