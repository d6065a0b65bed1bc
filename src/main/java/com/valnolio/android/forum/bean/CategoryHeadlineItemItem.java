/*
 * Has no fields, so its parcel form is empty: the parcel constructor reads nothing, writeToParcel
 * writes nothing, and CREATOR gives back a new empty instance.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: a headline row of a category (no member is read).
 */
public class CategoryHeadlineItemItem implements Parcelable {


    public CategoryHeadlineItemItem() {
    }

    protected CategoryHeadlineItemItem(Parcel in) {
    }

    /**
     * Any field added later needs a write here and a matching read in the parcel constructor, in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryHeadlineItemItem> CREATOR = new Creator<CategoryHeadlineItemItem>() {
        @Override
        public CategoryHeadlineItemItem createFromParcel(Parcel in) {
            return new CategoryHeadlineItemItem(in);
        }

        @Override
        public CategoryHeadlineItemItem[] newArray(int size) {
            return new CategoryHeadlineItemItem[size];
        }
    };
}
