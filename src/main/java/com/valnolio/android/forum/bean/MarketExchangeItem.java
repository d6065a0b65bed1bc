package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import sh.b_2;

/**
 * Seven fields parcelled as id, exId, title, cover, price, specification, status. Both sides must
 * list them in that order.
 */
public class MarketExchangeItem implements Parcelable {

    @b_2("id")
    private long id = 0;

    @b_2("ex_id")
    private long exId = 0;

    @b_2("title")
    private String title = null;

    @b_2("cover")
    private String cover = null;

    /**
     * Keyed "direct_price" but stored as price. It has no getter, yet it still holds the slot
     * between cover and specification.
     */
    @b_2("direct_price")
    private int price = 0;

    @b_2("specification")
    private ArrayList<MarketSpecification> specification = null;

    @b_2("status")
    private String status = null;

    public MarketExchangeItem(Parcel in) {
        id = in.readLong();
        exId = in.readLong();
        title = in.readString();
        cover = in.readString();
        price = in.readInt();
        // The typed specification list sits between price and status. A null list reads back as
        // null.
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
