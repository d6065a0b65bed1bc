/*
 * Holds a notification count, an ongoing flag and a live count, which Gson fills from the keys
 * count, ongoing and live_count. The item travels between components as a Parcelable, so the
 * parcel constructor must read the three values in the same order that writeToParcel writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: the item of a notification block: a count, and the live state.
 */
public class APINotifyItem implements Parcelable {

    @SerializedName("count")
    private int count;
    @SerializedName("ongoing")
    private boolean ongoing;
    @SerializedName("live_count")
    private int liveCount;

    public APINotifyItem() {
    }

    protected APINotifyItem(Parcel in) {
        count = in.readInt();
        // A boolean travels as one byte: any non-zero byte reads back as true, and writeToParcel
        // writes 1 for true and 0 for false.
        ongoing = in.readByte() != 0;
        liveCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeByte((byte) (ongoing ? 1 : 0));
        dest.writeInt(liveCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds an item from a parcel through the protected constructor, which is the
     * static lookup that Android's Parcelable contract needs.
     */
    public static final Creator<APINotifyItem> CREATOR = new Creator<APINotifyItem>() {
        @Override
        public APINotifyItem createFromParcel(Parcel in) {
            return new APINotifyItem(in);
        }

        @Override
        public APINotifyItem[] newArray(int size) {
            return new APINotifyItem[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }
}
