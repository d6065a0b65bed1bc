/*
 * Declares no fields, so its parcel form is empty: writeToParcel writes nothing, the Parcel
 * constructor reads nothing, and each instance rebuilt through CREATOR is a fresh empty object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: the reset-password payload (no member is read).
 */
public class ResetPasswordItem implements Parcelable {


    public ResetPasswordItem() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; a new field must be added to both.
     */
    protected ResetPasswordItem(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResetPasswordItem> CREATOR = new Creator<ResetPasswordItem>() {
        @Override
        public ResetPasswordItem createFromParcel(Parcel in) {
            return new ResetPasswordItem(in);
        }

        @Override
        public ResetPasswordItem[] newArray(int size) {
            return new ResetPasswordItem[size];
        }
    };
}
