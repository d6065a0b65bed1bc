/*
 * Holds three listing switches parsed from "hot", "recent" and "recommend_mode", each false when
 * its key is missing. Parcelling stores them as three bytes, 1 for true and 0 for false, written
 * and read in the order hot, recent, recommendMode.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicAll implements Parcelable {
    @SerializedName("hot")
    private boolean hot = false;
    @SerializedName("recent")
    private boolean recent = false;
    @SerializedName("recommend_mode")
    private boolean recommendMode = false;

    public TopicAll(Parcel parcel) {
        // Any non-zero byte counts as true, so the reading side also accepts values other than 1.
        hot = parcel.readByte() != 0;
        recent = parcel.readByte() != 0;
        recommendMode = parcel.readByte() != 0;
    }

    public static final Creator<TopicAll> CREATOR = new Creator<TopicAll>() {
        @Override
        public TopicAll createFromParcel(Parcel parcel) { return new TopicAll(parcel); }

        @Override
        public TopicAll[] newArray(int i) { return new TopicAll[i]; }
    };

    public final boolean isHot() { return hot; }
    public final boolean isRecent() { return recent; }

    @Override
    public final int describeContents() { return 0; }

    public final boolean isRecommendMode() { return recommendMode; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (hot ? 1 : 0));
        parcel.writeByte((byte) (recent ? 1 : 0));
        parcel.writeByte((byte) (recommendMode ? 1 : 0));
    }
}
