/*
 * Favorite categories held as a count and a list of Favorite from JSON. The count is kept exactly
 * as the reply gives it and is never worked out from the list size. Both values are parcelled in
 * order, count first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FavoriteCategories implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    public ArrayList<Favorite> getItems() {
        return items;
    }

    @SerializedName("items")
    private ArrayList<Favorite> items = null;


    public static final Creator<FavoriteCategories> CREATOR = new Creator<FavoriteCategories>() {
        @Override
        public FavoriteCategories createFromParcel(Parcel source) {
            return new FavoriteCategories(source);
        }

        @Override
        public FavoriteCategories[] newArray(int size) {
            return new FavoriteCategories[size];
        }
    };

    public FavoriteCategories(Parcel in) {
        count = in.readInt();
        // Rebuilds the list through Favorite.CREATOR; it is null if it was written as null.
        items = in.createTypedArrayList(Favorite.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes count before items to match the constructor's read order.
        dest.writeInt(count);
        dest.writeTypedList(items);
    }
}
