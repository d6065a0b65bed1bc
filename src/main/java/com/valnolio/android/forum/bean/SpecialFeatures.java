/*
 * Holds a "count" and a list of SpecialFeature "items" parsed from JSON, and exposes only the
 * list. writeToParcel puts the count before the typed list, and the Parcel constructor reads them
 * back in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SpecialFeatures implements Parcelable {
    @SerializedName("count")
    private int count = 0;
    @SerializedName("items")
    private ArrayList<SpecialFeature> items = null;

    public SpecialFeatures(Parcel parcel) {
        count = parcel.readInt();
        // Entries are built with SpecialFeature.CREATOR, and a list written as null is read back
        // as null rather than empty.
        items = parcel.createTypedArrayList(SpecialFeature.CREATOR);
    }

    public static final Creator<SpecialFeatures> CREATOR = new Creator<SpecialFeatures>() {
        @Override
        public SpecialFeatures createFromParcel(Parcel parcel) {
            return new SpecialFeatures(parcel);
        }

        @Override
        public SpecialFeatures[] newArray(int i) { return new SpecialFeatures[i]; }
    };

    public final ArrayList<SpecialFeature> getItems() { return items; }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        parcel.writeTypedList(items);
    }
}
