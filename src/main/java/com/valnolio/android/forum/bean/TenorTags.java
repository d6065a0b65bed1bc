/*
 * Gson-mapped list of TenorTag entries under the "tags" key, made Parcelable as a typed list that
 * TenorTag.CREATOR rebuilds. The parcel holds only that list, written by writeToParcel and read
 * back by the Parcel constructor.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TenorTags implements Parcelable {

    @SerializedName("tags")
    private ArrayList<TenorTag> tags = null;

    protected TenorTags(Parcel in) {
        // A list that was null when written is read back as null, so callers of getTags must allow
        // for it.
        tags = in.createTypedArrayList(TenorTag.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(tags);
    }

    // Accessors
    public ArrayList<TenorTag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<TenorTag> tags) {
        this.tags = tags;
    }

    public static final Creator<TenorTags> CREATOR = new Creator<TenorTags>() {
        @Override
        public TenorTags createFromParcel(Parcel source) {
            return new TenorTags(source);
        }

        @Override
        public TenorTags[] newArray(int size) {
            return new TenorTags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
