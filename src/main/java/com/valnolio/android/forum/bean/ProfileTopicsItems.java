/*
 * Carries a count and a list of PopularTopicsTopicsItem as Gson parses them from "count" and
 * "items", and parcels both for passing between components. The parcel constructor reads the
 * count, then the list, matching the order writeToParcel uses.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: a member's topic list block.
 */
public class ProfileTopicsItems implements Parcelable {

    @SerializedName("count")
    private int count;
    @SerializedName("items")
    private ArrayList<PopularTopicsTopicsItem> items;

    public ProfileTopicsItems() {
    }

    protected ProfileTopicsItems(Parcel in) {
        count = in.readInt();
        // createTypedArrayList rebuilds each element through PopularTopicsTopicsItem.CREATOR; a
        // null list written by writeTypedList comes back as null rather than as an empty list.
        items = in.createTypedArrayList(PopularTopicsTopicsItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        // count travels separately from the list, so it keeps whatever value it was given and is
        // not recomputed from items.size().
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileTopicsItems> CREATOR = new Creator<ProfileTopicsItems>() {
        @Override
        public ProfileTopicsItems createFromParcel(Parcel in) {
            return new ProfileTopicsItems(in);
        }

        @Override
        public ProfileTopicsItems[] newArray(int size) {
            return new ProfileTopicsItems[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<PopularTopicsTopicsItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PopularTopicsTopicsItem> items) {
        this.items = items;
    }
}
