/*
 * Holds a page of invited users that Gson parses from JSON: a server-supplied count and a list of
 * InviteUser entries. For parcelling, the count is written as an int and the list through
 * writeTypedList, and the constructor reads them back in the same order. A null list is recorded
 * as such and reads back as null.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InviteList implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<InviteUser> items = null;

    public InviteList(Parcel in) {
        count = in.readInt();
        items = in.createTypedArrayList(InviteUser.CREATOR);
    }

    public static final Creator<InviteList> CREATOR = new Creator<InviteList>() {
        @Override
        public InviteList createFromParcel(Parcel in) {
            return new InviteList(in);
        }

        @Override
        public InviteList[] newArray(int size) {
            return new InviteList[size];
        }
    };

    public ArrayList getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }
}
