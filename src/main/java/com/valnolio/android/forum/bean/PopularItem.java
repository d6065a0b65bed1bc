/*
 * Holds a count and a list of PopularTopicsItem entries from JSON. It is parceled as the count
 * followed by a typed list, which is rebuilt through PopularTopicsItem.CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PopularItem implements Parcelable {

    @SerializedName("count")
    private int count = 0;
    /**
     * Null when the items key is absent from the JSON.
     */
    @SerializedName("items")
    private ArrayList<PopularTopicsItem> items = null;

    /**
     * Reads in the order writeToParcel writes. A null items list round-trips as null.
     */
    public PopularItem(Parcel in) {
        count = in.readInt();
        items = in.createTypedArrayList(PopularTopicsItem.CREATOR);
    }

    public ArrayList<PopularTopicsItem> getItems() {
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

    public static final Creator<PopularItem> CREATOR = new Creator<PopularItem>() {
        @Override
        public PopularItem createFromParcel(Parcel in) {
            return new PopularItem(in);
        }

        @Override
        public PopularItem[] newArray(int size) {
            return new PopularItem[size];
        }
    };
}
