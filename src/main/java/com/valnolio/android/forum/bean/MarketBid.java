/*
 * Holds the numeric terms of a bid, each filled by Gson from its own JSON key and carried between
 * Android components as six ints. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: initial, reserve, increment, price, frequency, limit price; moving
 * one on either side would shift every later value into the wrong field.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketBid implements Parcelable {

    @SerializedName("initial")
    private int initial = 0;
    @SerializedName("reserve")
    private int reserve = 0;
    @SerializedName("increment")
    private int increment = 0;
    @SerializedName("price")
    private int price = 0;
    @SerializedName("frequency")
    private int frequency = 0;
    @SerializedName("limit_price")
    private int limitPrice = 0;

    /**
     * For code that builds a bid locally and fills initial, reserve and increment through the
     * setters; price, frequency and limit price have no setter and change only through JSON or a
     * parcel.
     */
    public MarketBid() {
    }

    public MarketBid(Parcel in) {
        initial = in.readInt();
        reserve = in.readInt();
        increment = in.readInt();
        price = in.readInt();
        frequency = in.readInt();
        limitPrice = in.readInt();
    }

    public static final Creator<MarketBid> CREATOR = new Creator<MarketBid>() {
        @Override
        public MarketBid createFromParcel(Parcel in) {
            return new MarketBid(in);
        }

        @Override
        public MarketBid[] newArray(int size) {
            return new MarketBid[size];
        }
    };

    public int getInitial() {
        return initial;
    }

    public int getIncrement() {
        return increment;
    }

    public int getLimitPrice() {
        return limitPrice;
    }

    public int getPrice() {
        return price;
    }

    public int getReserve() {
        return reserve;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public void setInitial(int initial) {
        this.initial = initial;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor expects; a new field must be added at
        // the same position in both methods.
        dest.writeInt(initial);
        dest.writeInt(reserve);
        dest.writeInt(increment);
        dest.writeInt(price);
        dest.writeInt(frequency);
        dest.writeInt(limitPrice);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getFrequency() {
        return frequency;
    }
}
