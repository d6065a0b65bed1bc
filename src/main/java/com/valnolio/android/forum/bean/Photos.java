/*
 * Gson model of a photo list: a count and a list of photo strings, with getFirstItem to pick the
 * first one. Its CREATOR fills a new instance straight from the parcel rather than through a
 * Parcel constructor.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.collections4.CollectionUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Photos implements Parcelable {
    /**
     * Not derived from items: Gson sets it from the "count" key and setSingleCount sets it to 1,
     * whatever the list size.
     */
    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<String> items = null;

    public ArrayList<String> getItems() {
        return items;
    }

    public static final Creator<Photos> CREATOR = new Creator() {
        public Photos createFromParcel(Parcel in) {
            Photos package_private_instance = new Photos();
            package_private_instance.count = in.readInt();
            // Pairs with writeList in writeToParcel; items come back as an ArrayList and are read
            // after count, in write order.
            package_private_instance.items = in.readArrayList(String.class.getClassLoader());
            return package_private_instance;
        }

        public Photos[] newArray(int size) {
            return new Photos[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeList(this.items);
    }

    public void setSingleCount() {
        this.count = 1;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    /**
     * CollectionUtils.size returns 0 for a null list, so both a null list and an empty list give
     * null; otherwise the first string is returned.
     */
    public String getFirstItem() {
        return CollectionUtils.size(this.items) <= 0 ? null : this.items.get(0);
    }
}
