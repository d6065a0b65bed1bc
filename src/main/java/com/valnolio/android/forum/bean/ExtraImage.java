/*
 * An image entry with a normal and a high-resolution address, both strings from JSON. It is
 * parcelled as two strings in a fixed order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtraImage implements Parcelable {

    public String getImage() {
        return image;
    }

    @SerializedName("image")
    private String image = null;

    /**
     * Either address may be null when its key is missing from the reply.
     */
    @SerializedName("image_hires")
    private String image_hires = null;

    public String getImageHires() {
        return image_hires;
    }

    public static final Creator<ExtraImage> CREATOR = new Creator<ExtraImage>() {
        @Override
        public ExtraImage createFromParcel(Parcel source) {
            return new ExtraImage(source);
        }

        @Override
        public ExtraImage[] newArray(int size) {
            return new ExtraImage[size];
        }
    };

    public ExtraImage(Parcel in) {
        // Reads the normal image first and the high-resolution one second, the same order
        // writeToParcel uses.
        image = in.readString();
        image_hires = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(image_hires);
    }
}
