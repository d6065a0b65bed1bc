/*
 * Holds a count and a list of CategoryHeadline entries, which Gson fills from the keys count and
 * items, and parcels both.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CategoryHeadlines implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<CategoryHeadline> items = null;

    public ArrayList<CategoryHeadline> getItems() {
        return items;
    }


    // region Parcelable
    public CategoryHeadlines(Parcel in) {
        count = in.readInt();
        // Each element is rebuilt through CategoryHeadline.CREATOR, so it reads its TopicItems
        // fields and then its category. A list written as null returns as null. Count must be read
        // before items because it is written first.
        items = in.createTypedArrayList(CategoryHeadline.CREATOR);
    }

    public static final Creator<CategoryHeadlines> CREATOR = new Creator<CategoryHeadlines>() {
        @Override
        public CategoryHeadlines createFromParcel(Parcel in) {
            return new CategoryHeadlines(in);
        }

        @Override
        public CategoryHeadlines[] newArray(int size) {
            return new CategoryHeadlines[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    // endregion Parcelable
}
