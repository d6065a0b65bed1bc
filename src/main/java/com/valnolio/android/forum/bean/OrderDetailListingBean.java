/*
 * Wraps the details block of an order: a count and a list of OrderDetail lines. Gson reads it from
 * JSON, and OrderBean carries it across a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class OrderDetailListingBean implements Parcelable {
    @SerializedName("count")
    private int count;
    @SerializedName("items")
    private ArrayList<OrderDetail> items;

    public OrderDetailListingBean(Parcel in) {
        count = in.readInt();
        // Rebuilds each element through OrderDetail.CREATOR, matching writeTypedList below. A null
        // list stays null.
        items = in.createTypedArrayList(OrderDetail.CREATOR);
    }

    /**
     * Raw ArrayList whose elements are OrderDetail.
     */
    public ArrayList getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    public static final Creator<OrderDetailListingBean> CREATOR = new Creator<OrderDetailListingBean>() {
        @Override
        public OrderDetailListingBean createFromParcel(Parcel in) {
            return new OrderDetailListingBean(in);
        }

        @Override
        public OrderDetailListingBean[] newArray(int size) {
            return new OrderDetailListingBean[size];
        }
    };
}
