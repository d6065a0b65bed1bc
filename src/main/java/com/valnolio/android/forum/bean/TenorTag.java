/*
 * Holds one tag entry (search term, path, image, name) that Gson parses from JSON and that is
 * carried through a Parcel as four strings in a fixed order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TenorTag implements Parcelable {
    @SerializedName("searchterm")
    private String searchterm = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("name")
    private String name = null;


    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TenorTag(Parcel in) {
        // Four strings read in the same order writeToParcel writes them; any that were written as
        // null come back as null.
        this.searchterm = in.readString();
        this.path = in.readString();
        this.image = in.readString();
        this.name = in.readString();
    }

    public final static Creator<TenorTag> CREATOR = new Creator<TenorTag>() {
        @Override
        public TenorTag createFromParcel(Parcel in) {
            return new TenorTag(in);
        }

        @Override
        public TenorTag[] newArray(int size) {
            return new TenorTag[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the constructor; because all four values are strings, a reorder
        // would swap values without any error.
        dest.writeString(searchterm);
        dest.writeString(path);
        dest.writeString(image);
        dest.writeString(name);
    }
}
