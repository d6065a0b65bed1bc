/*
 * Pairs a section title with its TopicItems, both parsed from JSON under "title" and "items". The
 * title string is parcelled first and the nested items second, and the Parcel constructor reads
 * them back in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Top implements Parcelable {

    @SerializedName("title")
    private String title = null;
    @SerializedName("items")
    private TopicItems items = null;

    public Top(Parcel parcel) {
        title = parcel.readString();
        // A null items value is written by writeParcelable as a null marker and comes back null
        // here.
        items = parcel.readParcelable(TopicItems.class.getClassLoader());
    }

    public static final Creator<Top> CREATOR = new Creator<Top>() {
        @Override
        public Top createFromParcel(Parcel parcel) {
            return new Top(parcel);
        }

        @Override
        public Top[] newArray(int i) {
            return new Top[i];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeParcelable(items, i);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public TopicItems getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
