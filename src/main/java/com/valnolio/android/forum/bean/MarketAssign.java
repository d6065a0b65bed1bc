package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Parcelable model filled by Gson from "limit" and "uid"; without a "uid" key the list stays null.
 */
public class MarketAssign implements Parcelable {
    @SerializedName("limit")
    private int limit = 0;
    @SerializedName("uid")
    private ArrayList<Long> uid = null;

    /**
     * Only limit is read here, so an instance rebuilt from a parcel always has a null uid.
     */
    protected MarketAssign(Parcel in) {
        this.limit = in.readInt();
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
        // Only limit is written; the uid list does not survive parcelling.
        dest.writeInt(this.limit);
    }
}
