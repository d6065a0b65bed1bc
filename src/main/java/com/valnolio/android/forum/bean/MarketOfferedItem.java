/*
 * Holds an id, a title, a cover string and a price from JSON, and moves the four through a Parcel
 * in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketOfferedItem implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("cover")
    private String cover = null;

    /**
     * The JSON key direct_price fills price; MarketExchangeItem uses the same key for its price.
     */
    @SerializedName("direct_price")
    private int price = 0;

    /**
     * Reads id, title, cover and price, the order writeToParcel writes them; reordering either
     * side misplaces every later value.
     */
    public MarketOfferedItem(Parcel in) {
        id = in.readLong();
        title = in.readString();
        cover = in.readString();
        price = in.readInt();
    }

    public final String getCover() {
        return cover;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getPrice() {
        return price;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final void writeToParcel(Parcel dst, int flags) {
        dst.writeLong(id);
        dst.writeString(title);
        dst.writeString(cover);
        dst.writeInt(price);
    }

    /**
     * The Parcel framework finds this static field by name when rebuilding the object or an array
     * of it.
     */
    public static final Creator<MarketOfferedItem> CREATOR = new Creator() {
        @Override
        public MarketOfferedItem createFromParcel(Parcel in) {
            return new MarketOfferedItem(in);
        }

        @Override
        public MarketOfferedItem[] newArray(int size) {
            return new MarketOfferedItem[size];
        }
    };
}
