/*
 * Topic-list reply: the notifications inherited from DefaultBean plus a "response" parsed as
 * TopicsFeaturedListItem. That response is the only field it parcels.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ForumTopics extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private TopicsFeaturedListItem response = null;

    public TopicsFeaturedListItem getResponse() {
        return response;
    }

    public static final Creator<ForumTopics> CREATOR = new Creator<ForumTopics>() {
        @Override
        public ForumTopics createFromParcel(Parcel source) {
            return new ForumTopics(source);
        }

        @Override
        public ForumTopics[] newArray(int size) {
            return new ForumTopics[size];
        }
    };


    public ForumTopics(Parcel in) {
        // Only response is restored; inherited notifications stay null, so their counters read 0.
        response = in.readParcelable(TopicsFeaturedListItem.class.getClassLoader());
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
