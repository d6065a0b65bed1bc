/*
 * Middle layer between FavoriteCategoriesList and FavoriteCategories. It holds the
 * "favorite_categories" object and parcels it as one nested parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavoriteCategoriesResponse implements Parcelable {

    public FavoriteCategories getFavoriteCategories() {
        return favoriteCategories;
    }

    @SerializedName("favorite_categories")
    private FavoriteCategories favoriteCategories = null;

    public static final Creator<FavoriteCategoriesResponse> CREATOR = new Creator<FavoriteCategoriesResponse>() {
        @Override
        public FavoriteCategoriesResponse createFromParcel(Parcel source) {
            return new FavoriteCategoriesResponse(source);
        }

        @Override
        public FavoriteCategoriesResponse[] newArray(int size) {
            return new FavoriteCategoriesResponse[size];
        }
    };

    public FavoriteCategoriesResponse(Parcel in) {
        // Reads the object that writeToParcel wrote; it is null if that object was null.
        favoriteCategories = in.readParcelable(FavoriteCategories.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags on to the nested FavoriteCategories.
        dest.writeParcelable(favoriteCategories, flags);
    }
}
