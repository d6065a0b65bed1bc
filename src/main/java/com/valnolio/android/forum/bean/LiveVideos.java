/*
 * Groups three LiveVideoItem values, one for each of the JSON keys Live, Upcoming and Completed,
 * and parcels them as three nested Parcelables in that fixed order. Each slot is independent of
 * the others and may be null.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveVideos implements Parcelable {

    @SerializedName("Live")
    private LiveVideoItem live = null;

    @SerializedName("Upcoming")
    private LiveVideoItem upcoming = null;

    @SerializedName("Completed")
    private LiveVideoItem completed = null;

    public LiveVideos() {
    }

    /**
     * All three slots share one type and one class loader, so only their position tells them
     * apart. The order live, upcoming, completed must match writeToParcel, or the lists swap
     * silently with no error.
     */
    protected LiveVideos(Parcel in) {
        live = in.readParcelable(LiveVideoItem.class.getClassLoader());
        upcoming = in.readParcelable(LiveVideoItem.class.getClassLoader());
        completed = in.readParcelable(LiveVideoItem.class.getClassLoader());
    }

    public static final Creator<LiveVideos> CREATOR = new Creator<LiveVideos>() {
        @Override
        public LiveVideos createFromParcel(Parcel in) {
            return new LiveVideos(in);
        }

        @Override
        public LiveVideos[] newArray(int size) {
            return new LiveVideos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(live, flags);
        dest.writeParcelable(upcoming, flags);
        dest.writeParcelable(completed, flags);
    }

    public LiveVideoItem getLive() {
        return live;
    }

    public void setLive(LiveVideoItem live) {
        this.live = live;
    }

    public LiveVideoItem getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(LiveVideoItem upcoming) {
        this.upcoming = upcoming;
    }

    public LiveVideoItem getCompleted() {
        return completed;
    }

    public void setCompleted(LiveVideoItem completed) {
        this.completed = completed;
    }
}
