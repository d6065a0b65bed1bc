/*
 * Adds a Category to the fields inherited from TopicItems and carries both through a parcel,
 * always with the parent's data first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryHeadline extends TopicItems implements Parcelable {

    @SerializedName("category")
    private Category category = null;

    public Category getCategory() {
        return category;
    }

    public CategoryHeadline(Parcel in) {
        // The parent constructor reads its own fields from the parcel before category is read.
        // This matches writeToParcel, where super writes first; swapping either order would
        // misread the stream.
        super(in);
        category = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Creator<CategoryHeadline> CREATOR = new Creator<CategoryHeadline>() {
        @Override
        public CategoryHeadline createFromParcel(Parcel in) {
            return new CategoryHeadline(in);
        }

        @Override
        public CategoryHeadline[] newArray(int size) {
            return new CategoryHeadline[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(category, flags);
    }
}
