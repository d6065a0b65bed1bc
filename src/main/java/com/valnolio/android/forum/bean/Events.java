/*
 * Wraps a count and a typed list of Event items taken from the JSON keys count and items, and
 * passes both through a Parcel with count first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Events implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<Event> items = null;

    public Events(Parcel in) {
        count = in.readInt();
        // createTypedArrayList returns null when the list was written as null, so items can be
        // null after unparcelling.
        items = in.createTypedArrayList(Event.CREATOR);
    }

    public final ArrayList getItems() {
        return items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // count is parceled as its own stored value, not recomputed from items.size().
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    public static final Creator<Events> CREATOR = new Creator() {
        @Override
        public Events createFromParcel(Parcel in) {
            return new Events(in);
        }

        @Override
        public Events[] newArray(int size) {
            return new Events[size];
        }
    };
}
