/*
 * Holds four counters for a market listing (total, sold, limit and pick), filled by Gson from
 * matching keys or by the setters, and parcelled as four ints. Only sold has no setter, so it
 * changes only through JSON or a parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketQuantity implements Parcelable {
    public MarketQuantity(Parcel in){
        total = in.readInt();
        sold = in.readInt();
        limit = in.readInt();
        pick = in.readInt();
    }

    @SerializedName("total")
    private int total = 0;
    @SerializedName("sold")
    private int sold = 0;
    @SerializedName("limit")
    private int limit = 0;
    @SerializedName("pick")
    private int pick = 0;

    /**
     * Gives Gson and callers a no-argument constructor, so all four counters start at zero before
     * keys or setters overwrite them.
     */
    public MarketQuantity() {
    }

    public final int getLimit() {
        return limit;
    }

    public final int getPick() {
        return pick;
    }

    public static final Creator<MarketQuantity> CREATOR = new Creator<MarketQuantity>() {
        @Override
        public MarketQuantity createFromParcel(Parcel in) {
            return new MarketQuantity(in);
        }

        @Override
        public MarketQuantity[] newArray(int size) {
            return new MarketQuantity[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getSold() {
        return sold;
    }

    public final int getTotal() {
        return total;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPick(int pick) {
        this.pick = pick;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order total, sold, limit, pick must match the Parcel constructor; because all four
        // are ints, swapping two writes would silently swap the values on the reading side.
        parcel.writeInt(total);
        parcel.writeInt(sold);
        parcel.writeInt(limit);
        parcel.writeInt(pick);
    }
}
