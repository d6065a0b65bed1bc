/*
 * Wraps a category list parsed from the "categories" array of a "response" object. getCategories
 * returns null when no response was parsed, and otherwise returns the inner list reference itself.
 * The inner ResponseBean parcels that list as a typed list read back through Category.CREATOR,
 * while the outer creator builds a new instance without reading, matching a writeToParcel that
 * writes nothing.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SortCategory extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public SortCategory() {
        super(0);
    }

    public static final Creator<SortCategory> CREATOR = new Creator<SortCategory>() {
        @Override
        public SortCategory createFromParcel(Parcel parcel) { return new SortCategory(); }

        @Override
        public SortCategory[] newArray(int i) { return new SortCategory[i]; }
    };

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {  }

    public final ArrayList<Category> getCategories() {
        if (response == null) return null;
        return response.getCategories();
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("categories")
        private ArrayList<Category> categories;

        /**
         * createTypedArrayList expects the layout that writeTypedList produces below. A null list
         * is written with a length of -1 and read back as null, not as an empty list.
         */
        public ResponseBean(Parcel parcel) { categories = parcel.createTypedArrayList(Category.CREATOR); }

        public final ArrayList<Category> getCategories() { return categories; }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel parcel) { return new ResponseBean(parcel); }

            @Override
            public ResponseBean[] newArray(int i) { return new ResponseBean[i]; }
        };
        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel parcel, int i) { parcel.writeTypedList(categories); }
    }
}
