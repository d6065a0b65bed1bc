/*
 * Wraps an IndexResponse taken from the JSON key "response" and parcels only that object. Unlike
 * the sibling wrappers, it extends DefaultBean and its parcel constructor names no superclass
 * constructor, so DefaultBean's no-argument constructor runs.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Index extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private IndexResponse response = null;

    public Index(Parcel in) {
        response = in.readParcelable(IndexResponse.class.getClassLoader());
    }

    public static final Creator<Index> CREATOR = new Creator<Index>() {
        @Override
        public Index createFromParcel(Parcel in) {
            return new Index(in);
        }

        @Override
        public Index[] newArray(int size) {
            return new Index[size];
        }
    };

    public IndexResponse getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
