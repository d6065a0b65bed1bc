/*
 * Gson-mapped holder for a count plus a list of DeliveryBean items, also passed between Android
 * components as a Parcelable. writeToParcel writes the count and then the typed list. The Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeliveriesBean implements Parcelable {

    @SerializedName("count")
    private int count;

    @SerializedName("items")
    private ArrayList<DeliveryBean> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<DeliveryBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<DeliveryBean> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeTypedList(this.items);
    }

    protected DeliveriesBean(Parcel in) {
        this.count = in.readInt();
        // The list is rebuilt with DeliveryBean.CREATOR. A list that was null when written comes
        // back as null, not as an empty list.
        this.items = in.createTypedArrayList(DeliveryBean.CREATOR);
    }

    public static final Parcelable.Creator<DeliveriesBean> CREATOR = new Parcelable.Creator<DeliveriesBean>() {
        @Override
        public DeliveriesBean createFromParcel(Parcel source) {
            return new DeliveriesBean(source);
        }

        @Override
        public DeliveriesBean[] newArray(int size) {
            return new DeliveriesBean[size];
        }
    };
}
