package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap bean: one entry of a tour home block (HomeBean.ContentsBean items). HomeBean only parcels
 * the entries, so nothing of an entry is read here yet and a parcel carries no values.
 */
public class ContentBean implements Parcelable {

    public ContentBean() {
    }

    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel in) {
            return new ContentBean();
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
