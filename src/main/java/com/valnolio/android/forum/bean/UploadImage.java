/*
 * Carries the single "filename" value Gson reads from an upload answer, parcelled as one string so
 * it can be handed between screens.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: one uploaded file, by the name the server stored it under.
 */
public class UploadImage implements Parcelable {

    @SerializedName("filename")
    private String filename;

    public UploadImage() {
    }

    /**
     * Reads back the one string that writeToParcel writes; a null name survives the round trip as
     * null.
     */
    protected UploadImage(Parcel in) {
        filename = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadImage> CREATOR = new Creator<UploadImage>() {
        @Override
        public UploadImage createFromParcel(Parcel in) {
            return new UploadImage(in);
        }

        @Override
        public UploadImage[] newArray(int size) {
            return new UploadImage[size];
        }
    };

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
