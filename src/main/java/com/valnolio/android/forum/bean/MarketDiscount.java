/*
 * Carries a discount as an integer price and a float percentage from JSON, parceled as an int
 * followed by a float.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketDiscount implements Parcelable {

    @SerializedName("price")
    private int price = 0;
    /**
     * Kept as a float exactly as given, with no scaling between a fraction and a percent.
     */
    @SerializedName("percentage")
    private float percentage = 0;

    public int getPrice() {
        return price;
    }

    public float getPercentage() {
        return percentage;
    }

    /**
     * Reads the int and then the float, the same order writeToParcel writes them.
     */
    public MarketDiscount(Parcel in) {
        price = in.readInt();
        percentage = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeFloat(percentage);
    }

    public static final Creator<MarketDiscount> CREATOR = new Creator<MarketDiscount>() {
        @Override
        public MarketDiscount createFromParcel(Parcel in) {
            return new MarketDiscount(in);
        }

        @Override
        public MarketDiscount[] newArray(int size) {
            return new MarketDiscount[size];
        }
    };

}
