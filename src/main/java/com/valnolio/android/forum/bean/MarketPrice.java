/*
 * Holds price data: a base price, a MarketDiscount, a MarketBid, a percentage and a final price.
 * Gson reads it from JSON, and it is parcelled in a fixed order of an int, two parcelables, an int
 * and an int. Code can also build one by hand with the no-arg constructor and the two setters.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketPrice implements Parcelable
{
    public static final Parcelable.Creator<MarketPrice> CREATOR
            = new Parcelable.Creator<MarketPrice>() {
        public MarketPrice createFromParcel(Parcel in) {
            return new MarketPrice(in);
        }

        public MarketPrice[] newArray(int size) {
            return new MarketPrice[size];
        }
    };

    /**
     * Reads price, discount, bid, percentage and finalPrice in that order. A nested object that
     * was written as null comes back as null.
     */
    public MarketPrice(Parcel parcel) {
        price = parcel.readInt();
        discount = parcel.readParcelable(MarketDiscount.class.getClassLoader());
        bid = parcel.readParcelable(MarketBid.class.getClassLoader());
        percentage = parcel.readInt();
        finalPrice = parcel.readInt();
    }

    public MarketBid getBid()
    {
        return bid;
    }

    public MarketDiscount getDiscount()
    {
        return discount;
    }

    public int getFinalPrice()
    {
        return finalPrice;
    }

    public int getPrice()
    {
        return price;
    }

    @SerializedName("price")
    private int price = 0;

    /**
     * Creates a price with every int at 0 and both objects null. setPrice and setBid can then fill
     * it in.
     */
    public MarketPrice() { }

    public void setBid(MarketBid bid)
    {
        this.bid = bid;
    }

    public void setPrice(int price)
    {
        this.price = price;
    }

    @SerializedName("discount")
    private MarketDiscount discount = null;

    @SerializedName("bid")
    private MarketBid bid = null;

    @SerializedName("percentage")
    private int percentage = 0;

    /**
     * finalPrice is taken as the JSON "final_price" key gives it. Nothing here computes it from
     * price or percentage.
     */
    @SerializedName("final_price")
    private int finalPrice = 0;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeParcelable(discount, flags);
        dest.writeParcelable(bid, flags);
        dest.writeInt(percentage);
        dest.writeInt(finalPrice);
    }
}
