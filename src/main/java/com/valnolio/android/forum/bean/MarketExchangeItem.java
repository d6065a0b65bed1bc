/*
 * Holds two ids, a title, a cover string, a price, a typed list of MarketSpecification and a
 * status from JSON, and moves them through a Parcel. The constructor reads seven values in the
 * same order writeToParcel writes them. The list is written by writeTypedList and rebuilt by
 * createTypedArrayList through MarketSpecification.CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketExchangeItem implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("ex_id")
    private long exId = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("cover")
    private String cover = null;

    /**
     * The JSON key direct_price fills the field named price.
     */
    @SerializedName("direct_price")
    private int price = 0;

    @SerializedName("specification")
    private ArrayList<MarketSpecification> specification = null;

    @SerializedName("status")
    private String status = null;

    public MarketExchangeItem(Parcel in) {
        id = in.readLong();
        exId = in.readLong();
        title = in.readString();
        cover = in.readString();
        price = in.readInt();
        // A list written as null comes back null, and an empty list comes back empty.
        specification = in.createTypedArrayList(MarketSpecification.CREATOR);
        status = in.readString();
    }

    public final String getCover() {
        return cover;
    }

    public final long getExId() {
        return exId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getId() {
        return id;
    }

    /**
     * Returns the field itself, not a copy, so callers who edit it change this item and what a
     * later writeToParcel writes.
     */
    public final ArrayList getSpecification() {
        return specification;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(exId);
        dest.writeString(title);
        dest.writeString(cover);
        // price is written between cover and the list, the same slot the constructor reads it
        // from.
        dest.writeInt(price);
        dest.writeTypedList(specification);
        dest.writeString(status);
    }

    public static final Creator<MarketExchangeItem> CREATOR = new Creator() {
        @Override
        public MarketExchangeItem createFromParcel(Parcel in) {
            return new MarketExchangeItem(in);
        }

        @Override
        public MarketExchangeItem[] newArray(int size) {
            return new MarketExchangeItem[size];
        }
    };
}
