package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: a topic's vendor (no member is read).
 */
public class Vendor implements Parcelable {


    public Vendor() {
    }

    protected Vendor(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Vendor> CREATOR = new Creator<Vendor>() {
        @Override
        public Vendor createFromParcel(Parcel in) {
            return new Vendor(in);
        }

        @Override
        public Vendor[] newArray(int size) {
            return new Vendor[size];
        }
    };
}
