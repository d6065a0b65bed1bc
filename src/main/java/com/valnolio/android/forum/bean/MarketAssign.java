/*
 * Carries a limit and a list of uid values read from JSON through Gson keys. It is sent across
 * Android components as a Parcelable whose write and read order is the limit first, then the list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketAssign implements Parcelable {
    @SerializedName("limit")
    private int limit = 0;
    @SerializedName("uid")
    private ArrayList<Long> uid = null;

    /**
     * Reads limit and the uid list; a list written as null is read back as null.
     */
    protected MarketAssign(Parcel in) {
        this.limit = in.readInt();
        // readArrayList returns an untyped list. The Long class loader is passed so the elements
        // written by writeList can be restored, and the result is assigned as ArrayList<Long>
        // without any element check.
        this.uid = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<MarketAssign> CREATOR = new Creator<MarketAssign>() {
        @Override
        public MarketAssign createFromParcel(Parcel in) {
            return new MarketAssign(in);
        }

        @Override
        public MarketAssign[] newArray(int size) {
            return new MarketAssign[size];
        }
    };

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ArrayList<Long> getUid() {
        return uid;
    }

    public void setUid(ArrayList<Long> uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes limit and the uid list.
        dest.writeInt(this.limit);
        dest.writeList(this.uid);
    }
}
