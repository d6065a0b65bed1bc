/*
 * Declares no fields, so its parcel form carries nothing: writeToParcel writes no bytes, the
 * Parcel constructor reads none, and every instance it rebuilds is an empty object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: the video of a popular topic headline (no member is read).
 */
public class VideoItem implements Parcelable {


    public VideoItem() {
    }

    protected VideoItem(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The CREATOR still lets Android rebuild single instances and arrays of this type from a
     * parcel.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
