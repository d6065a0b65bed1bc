/*
 * Holds a count and a typed list of Category items from the JSON keys count and items, and passes
 * both through a Parcel, count first and then the list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InterestedInList implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<Category> items = null;

    public InterestedInList(Parcel in) {
        count = in.readInt();
        // Category.CREATOR rebuilds each element; a list written as null comes back as null.
        items = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // count is written as stored, not derived from the size of items.
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    public static final Creator<InterestedInList> CREATOR = new Creator() {
        @Override
        public InterestedInList createFromParcel(Parcel in) {
            return new InterestedInList(in);
        }

        @Override
        public InterestedInList[] newArray(int size) {
            return new InterestedInList[size];
        }
    };

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public ArrayList<Category> getItems() {
        // Returns the field itself, so edits made by the caller change this bean; it is null if
        // JSON had no items.
        return items;
    }
}
