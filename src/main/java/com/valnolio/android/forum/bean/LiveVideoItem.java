/*
 * Wraps the JSON array live_video as a list of LiveVideo and parcels that list with LiveVideo's
 * own CREATOR, so each element goes through LiveVideo's read and write order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: one group (live, upcoming or completed) of live streams.
 */
public class LiveVideoItem implements Parcelable {

    @SerializedName("live_video")
    private ArrayList<LiveVideo> liveVideo;

    public LiveVideoItem() {
    }

    protected LiveVideoItem(Parcel in) {
        // createTypedArrayList gives back null when a null list was written, so a group parsed
        // without live_video stays null after a round trip.
        liveVideo = in.createTypedArrayList(LiveVideo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(liveVideo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveVideoItem> CREATOR = new Creator<LiveVideoItem>() {
        @Override
        public LiveVideoItem createFromParcel(Parcel in) {
            return new LiveVideoItem(in);
        }

        @Override
        public LiveVideoItem[] newArray(int size) {
            return new LiveVideoItem[size];
        }
    };

    public ArrayList<LiveVideo> getLiveVideo() {
        return liveVideo;
    }

    public void setLiveVideo(ArrayList<LiveVideo> liveVideo) {
        this.liveVideo = liveVideo;
    }
}
