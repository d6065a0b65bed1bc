package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap bean: one tab of the tour home (HomeBean.TabsBean items). HomeBean only parcels the tabs,
 * so nothing of a tab is read here yet and a parcel carries no values.
 */
public class TabBean implements Parcelable {

    public TabBean() {
    }

    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel in) {
            return new TabBean();
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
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
