/*
 * Holds a count and a list of strings from the JSON count and items keys, and parcels them as an
 * int followed by a generic list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopularSearchsItem implements Parcelable{

    /**
     * The count is taken from the JSON as given; nothing here ties it to the size of items.
     */
    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<String> items = null;

    /**
     * This CREATOR builds the object through the no-arg constructor and sets the fields directly.
     * There is no Parcel constructor, so the read order lives here instead.
     */
    public static final Creator<PopularSearchsItem> CREATOR = new Creator<PopularSearchsItem>() {
        @Override
        public PopularSearchsItem createFromParcel(Parcel in) {
            PopularSearchsItem bean = new PopularSearchsItem();
            // The int must be read first because writeToParcel writes count before items.
            bean.count = in.readInt();
            // readArrayList pairs with writeList, which tags each element with its type. The
            // String class loader is supplied for that element lookup.
            bean.items = in.readArrayList(String.class.getClassLoader());
            return bean;
        }

        @Override
        public PopularSearchsItem[] newArray(int size) {
            return new PopularSearchsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
