/*
 * Top-level favorite-categories reply: the notifications inherited from DefaultBean plus a
 * "response" that leads through FavoriteCategoriesResponse to FavoriteCategories.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavoriteCategoriesList extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private FavoriteCategoriesResponse response = null;

    public FavoriteCategoriesResponse getResponse() {
        return response;
    }


    public static final Creator<FavoriteCategoriesList> CREATOR = new Creator<FavoriteCategoriesList>() {
        @Override
        public FavoriteCategoriesList createFromParcel(Parcel source) {
            return new FavoriteCategoriesList(source);
        }

        @Override
        public FavoriteCategoriesList[] newArray(int size) {
            return new FavoriteCategoriesList[size];
        }
    };


    /**
     * Reads only response. The implicit DefaultBean constructor runs first and notifications stay
     * null, so the inherited counters return 0 on a bean built from a parcel.
     */
    public FavoriteCategoriesList(Parcel in) {
        response = in.readParcelable(FavoriteCategoriesResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only response, which is the one value the constructor reads back.
        dest.writeParcelable(response, flags);
    }
}
