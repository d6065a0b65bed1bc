/*
 * Carries a counted list of SpecialEventItem entries, parsed from "count" and "items". Parcelling
 * writes the int count and then the typed list, and the constructor reads them in that same order.
 * The count is kept as parsed and is not derived from the list size.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SpecialEventListItems implements Parcelable {
    @SerializedName("count")
    private int count = 0;
    @SerializedName("items")
    private ArrayList<SpecialEventItem> items = null;

    public SpecialEventListItems(Parcel parcel) {
        count = parcel.readInt();
        // Entries are rebuilt through SpecialEventItem.CREATOR, and a list written as null comes
        // back null.
        items = parcel.createTypedArrayList(SpecialEventItem.CREATOR);
    }

    public static final Creator<SpecialEventListItems> CREATOR = new Creator<SpecialEventListItems>() {
        @Override
        public SpecialEventListItems createFromParcel(Parcel parcel) {
            return new SpecialEventListItems(parcel);
        }

        @Override
        public SpecialEventListItems[] newArray(int i) {
            return new SpecialEventListItems[i];
        }
    };

    public final ArrayList<SpecialEventItem> getItems() { return items; }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        parcel.writeTypedList(items);
    }
}
