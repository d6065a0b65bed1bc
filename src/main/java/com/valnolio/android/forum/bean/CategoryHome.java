/*
 * Holds the response object of a home category reply, which Gson fills from the response key, and
 * parcels only that object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryHome extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private HomeCategoryResponse response = null;

    /**
     * Leaves response null until Gson or a caller fills it. Because a Parcel constructor is
     * declared below, this no-argument constructor must be written out to exist.
     */
    public CategoryHome() {

    }

    public HomeCategoryResponse getResponse() {
        return response;
    }


    // region Parcelable
    public CategoryHome(Parcel in) {
        response = in.readParcelable(HomeCategoryResponse.class.getClassLoader());
    }

    public static final Creator<CategoryHome> CREATOR = new Creator<CategoryHome>() {
        @Override
        public CategoryHome createFromParcel(Parcel in) {
            return new CategoryHome(in);
        }

        @Override
        public CategoryHome[] newArray(int size) {
            return new CategoryHome[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    // endregion Parcelable
}
