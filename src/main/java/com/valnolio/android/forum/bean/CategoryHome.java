package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonKey;

public class CategoryHome extends DefaultBean implements Parcelable {

    @JsonKey("response")
    private HomeCategoryResponse response = null;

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
