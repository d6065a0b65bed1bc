/*
 * Pairs a timestamp with a list of Category objects, which Gson fills from the keys timestamp and
 * categories. It is parcelled as the long followed by the typed list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: the categories API's payload: the tree and the time it changed.
 */
public class CategoriesItem implements Parcelable {

    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("categories")
    private ArrayList<Category> categories;

    public CategoriesItem() {
    }

    protected CategoriesItem(Parcel in) {
        timestamp = in.readLong();
        // createTypedArrayList rebuilds each element through Category.CREATOR, so Category's
        // CREATOR must match its own writeToParcel. The list is read after the timestamp because
        // writeToParcel writes it second.
        categories = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeTypedList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoriesItem> CREATOR = new Creator<CategoriesItem>() {
        @Override
        public CategoriesItem createFromParcel(Parcel in) {
            return new CategoriesItem(in);
        }

        @Override
        public CategoriesItem[] newArray(int size) {
            return new CategoriesItem[size];
        }
    };

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this item.
     */
    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }
}
