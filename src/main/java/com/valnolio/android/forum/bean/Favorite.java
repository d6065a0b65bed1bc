/*
 * Pairs an id string with a Category, filled from the JSON keys id and category, and round-trips
 * both through a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Favorite implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("category")
    private Category category = null;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Category getCategory() {
        return category;
    }

    public final String getId() {
        return id;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null category is written as a null marker and read back as null.
        dest.writeString(id);
        dest.writeParcelable(category, flags);
    }

    public static final Creator<Favorite> CREATOR = new Creator() {
        @Override
        public Favorite createFromParcel(Parcel in) {
            // With no Parcel constructor, the creator builds an empty Favorite and sets its
            // private fields directly, which the nested class may do. Reads follow the
            // writeToParcel order: id, then category.
            Favorite favorite = new Favorite();
            favorite.id = in.readString();
            favorite.category = in.readParcelable(Category.class.getClassLoader());
            return favorite;
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };
}
