/*
 * Single-field Parcelable holding the LiveVideos object that Gson reads from the JSON videos key.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveResponse implements Parcelable {

    @SerializedName("videos")
    private LiveVideos videos = null;

    public LiveResponse() {
    }

    protected LiveResponse(Parcel in) {
        // The Parcel holds only one value, so this read must match the lone write in
        // writeToParcel. A null videos value comes back as null.
        videos = in.readParcelable(LiveVideos.class.getClassLoader());
    }

    public static final Creator<LiveResponse> CREATOR = new Creator<LiveResponse>() {
        @Override
        public LiveResponse createFromParcel(Parcel in) {
            return new LiveResponse(in);
        }

        @Override
        public LiveResponse[] newArray(int size) {
            return new LiveResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags go straight through to LiveVideos.
        dest.writeParcelable(videos, flags);
    }

    public LiveVideos getVideos() {
        return videos;
    }

    public void setVideos(LiveVideos videos) {
        this.videos = videos;
    }
}
