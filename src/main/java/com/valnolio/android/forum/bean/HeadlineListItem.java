/*
 * A headline list held as a count and a list of PopularTopicsHeadlineItem from JSON. Its CREATOR
 * builds an empty bean and fills it through private setters, reading the count and then the list
 * in the order writeToParcel writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HeadlineListItem implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<PopularTopicsHeadlineItem> items = null;

    public ArrayList<PopularTopicsHeadlineItem> getItems() {
        return items;
    }

    public static final Creator <HeadlineListItem> CREATOR = new Creator<HeadlineListItem>() {
        @Override
        public HeadlineListItem createFromParcel(Parcel source) {
            // Starts from the implicit no-argument constructor, so both fields hold their defaults
            // until the setters run.
            HeadlineListItem headlineListItem = new HeadlineListItem();
            headlineListItem.setCount(source.readInt());
            // writeList stores each element with its type, and readArrayList rebuilds them in the
            // same order. A null list comes back as null.
            headlineListItem.setItems(source.readArrayList(PopularTopicsNewsItem.class.getClassLoader()));
            return headlineListItem;
        }

        @Override
        public HeadlineListItem[] newArray(int size) {
            return new HeadlineListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes count before items; the CREATOR reads them in this order.
        dest.writeInt(this.count);
        dest.writeList(this.items);
    }

    /**
     * The setter is private, so only the CREATOR fills the list outside of JSON parsing. It takes
     * a raw list.
     */
    private void setItems(ArrayList items) {
        this.items = items;
    }

    private void setCount(int count) {
        this.count = count;
    }




}
