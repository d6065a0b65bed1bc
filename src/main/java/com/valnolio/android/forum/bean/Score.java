/*
 * Has no fields, so parcelling it writes and reads nothing. CREATOR returns a new empty Score for
 * each parcel entry, and newArray returns an array of nulls.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: the scored post (no member is read).
 */
public class Score implements Parcelable {


    public Score() {
    }

    protected Score(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel in) {
            return new Score(in);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };
}
