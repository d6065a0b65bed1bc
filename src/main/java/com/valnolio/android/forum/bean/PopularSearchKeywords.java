/*
 * Holds the popular search keywords as a list of strings from the JSON items array and parcels
 * them as a string list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: the popular search keywords.
 */
public class PopularSearchKeywords implements Parcelable {

    /**
     * Null, not empty, when the JSON has no items key.
     */
    @SerializedName("items")
    private ArrayList<String> items;

    public PopularSearchKeywords() {
    }

    protected PopularSearchKeywords(Parcel in) {
        // createStringArrayList pairs with writeStringList: it restores the strings in their
        // order, and a null list written there reads back as null.
        items = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopularSearchKeywords> CREATOR = new Creator<PopularSearchKeywords>() {
        @Override
        public PopularSearchKeywords createFromParcel(Parcel in) {
            return new PopularSearchKeywords(in);
        }

        @Override
        public PopularSearchKeywords[] newArray(int size) {
            return new PopularSearchKeywords[size];
        }
    };

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
