/*
 * Holds a start and an end value read from the JSON keys start_date and end_date, and carries both
 * across Android Parcel boundaries as two longs.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventTime implements Parcelable {

    @SerializedName("start_date")
    private long startDate = 0;

    @SerializedName("end_date")
    private long endDate = 0;

    /**
     * Reads startDate and then endDate, the order writeToParcel writes them; swapping either side
     * would exchange the two values.
     */
    public EventTime(Parcel in) {
        startDate = in.readLong();
        endDate = in.readLong();
    }

    /**
     * The no-arg constructor leaves both longs at 0.
     */
    public EventTime() {}

    public final long getEndDate() {
        return endDate;
    }

    public final long getStartDate() {
        return startDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate);
        dest.writeLong(endDate);
    }

    public static final Creator<EventTime> CREATOR = new Creator() {
        @Override
        public EventTime createFromParcel(Parcel in) {
            return new EventTime(in);
        }

        @Override
        public EventTime[] newArray(int size) {
            return new EventTime[size];
        }
    };
}
