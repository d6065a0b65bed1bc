/*
 * Carries an image host string and an InterestedInList of categories, both mapped from JSON by
 * Gson. They are written to and read from a Parcel in the fixed order host, then categories.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterestedInResponse implements Parcelable {

    @SerializedName("image_host")
    private String host = null;

    /**
     * Category container from the JSON categories key; it stays null when the key is absent.
     */
    @SerializedName("categories")
    private InterestedInList categories = null;

    public InterestedInResponse() {
    }

    /**
     * Reads host before categories, mirroring writeToParcel. A categories value written as null
     * reads back as null.
     */
    protected InterestedInResponse(Parcel in) {
        host = in.readString();
        categories = in.readParcelable(InterestedInList.class.getClassLoader());
    }

    public static final Creator<InterestedInResponse> CREATOR = new Creator<InterestedInResponse>() {
        @Override
        public InterestedInResponse createFromParcel(Parcel in) {
            return new InterestedInResponse(in);
        }

        @Override
        public InterestedInResponse[] newArray(int size) {
            return new InterestedInResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added later must be written here and read in the constructor at the same
        // position.
        dest.writeString(host);
        dest.writeParcelable(categories, flags);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public InterestedInList getCategories() {
        return categories;
    }

    public void setCategories(InterestedInList categories) {
        this.categories = categories;
    }
}
