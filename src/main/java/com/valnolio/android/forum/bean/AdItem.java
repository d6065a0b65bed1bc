/*
 * Parcels a single public integer type, writing it in writeToParcel and reading it back in the
 * creator.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdItem implements Parcelable {

    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    public static final Creator<AdItem> CREATOR = new Creator<AdItem>() {
        @Override
        public AdItem createFromParcel(Parcel in) {
            // The item is built with the implicit no-argument constructor, and the zero assignment
            // is then replaced by the value read from the parcel.
            AdItem item = new AdItem();
            item.type = 0;
            item.type = in.readInt();
            return item;
        }

        @Override
        public AdItem[] newArray(int size) {
            return new AdItem[size];
        }
    };
}
