/*
 * Two nested Parcelable holders: the outer one has a status string and a Photos object, and Photos
 * has a count and a typed list of ExtraImage. The outer writeToParcel nests Photos through
 * writeParcelable, which calls back into Photos.writeToParcel. Each class's read order must
 * therefore mirror its own write order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ExtraImages implements Parcelable {

    @SerializedName("status")
    private String status = null;

    @SerializedName("photos")
    private Photos photos = null;

    public ExtraImages(Parcel in) {
        status = in.readString();
        // Photos' class loader lets readParcelable find Photos.CREATOR; a null photos written
        // earlier comes back as null.
        photos = in.readParcelable(Photos.class.getClassLoader());
    }

    public final Photos getPhotos() {
        return photos;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeParcelable records the class name before the data, and readParcelable uses that
        // name to pick the creator.
        dest.writeParcelable(photos, flags);
    }

    public static final Creator<ExtraImages> CREATOR = new Creator() {
        @Override
        public ExtraImages createFromParcel(Parcel in) {
            return new ExtraImages(in);
        }

        @Override
        public ExtraImages[] newArray(int size) {
            return new ExtraImages[size];
        }
    };

    public static class Photos implements Parcelable {

        @SerializedName("count")
        private int count = 0;

        @SerializedName("items")
        private ArrayList<ExtraImage> items = null;

        /**
         * Reads count and then the list, the same order Photos.writeToParcel uses.
         */
        public Photos(Parcel in) {
            count = in.readInt();
            items = in.createTypedArrayList(ExtraImage.CREATOR);
        }

        /**
         * Returns the field itself, not a copy, so changes made by callers change this object; it
         * is null when items was absent or was written as null.
         */
        public final ArrayList getItems() {
            return items;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }

        public static final Creator<Photos> CREATOR = new Creator() {
            @Override
            public Photos createFromParcel(Parcel in) {
                return new Photos(in);
            }

            @Override
            public Photos[] newArray(int size) {
                return new Photos[size];
            }
        };
    }
}
