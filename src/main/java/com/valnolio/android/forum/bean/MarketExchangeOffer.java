/*
 * Holds an id, a title, a cover, a status and a typed list of MarketSpecification from JSON, moves
 * them through a Parcel, and lets callers change status after creation.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketExchangeOffer implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("cover")
    private String cover = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("specification")
    private ArrayList<MarketSpecification> specification = null;

    /**
     * The order is id, title, cover, status, list, the same as writeToParcel. Unlike
     * MarketExchangeItem, status comes before the list here, so the two classes' parcels differ in
     * layout.
     */
    public MarketExchangeOffer(Parcel in) {
        id = in.readLong();
        title = in.readString();
        cover = in.readString();
        status = in.readString();
        specification = in.createTypedArrayList(MarketSpecification.CREATOR);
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

    public final ArrayList getSpecification() {
        return specification;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Changes status in place; a later writeToParcel writes the new value, and a null value is
     * written and read back as null.
     */
    public final void setStatus(String value) {
        status = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(status);
        // The list goes last; a null list is written as a marker that createTypedArrayList reads
        // back as null.
        dest.writeTypedList(specification);
    }

    public static final Creator<MarketExchangeOffer> CREATOR = new Creator() {
        @Override
        public MarketExchangeOffer createFromParcel(Parcel in) {
            return new MarketExchangeOffer(in);
        }

        @Override
        public MarketExchangeOffer[] newArray(int size) {
            return new MarketExchangeOffer[size];
        }
    };
}
