/*
 * Carries one photo as two URL strings, original and medium, filled by Gson and parcelled in that
 * order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a photo in its original and medium sizes.
 */
public class NewPhoto implements Parcelable {

    @SerializedName("original")
    private String original;
    /**
     * Null when the JSON has no medium key; nothing here falls back to original.
     */
    @SerializedName("medium")
    private String medium;

    public NewPhoto() {
    }

    /**
     * Reads original then medium, the order writeToParcel uses; swapping them would hand each size
     * the other's URL without any error.
     */
    protected NewPhoto(Parcel in) {
        original = in.readString();
        medium = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(original);
        dest.writeString(medium);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewPhoto> CREATOR = new Creator<NewPhoto>() {
        @Override
        public NewPhoto createFromParcel(Parcel in) {
            return new NewPhoto(in);
        }

        @Override
        public NewPhoto[] newArray(int size) {
            return new NewPhoto[size];
        }
    };

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }
}
