/*
 * Wraps a single TopicsListItem taken from the JSON key "response" and carries it through an
 * Android Parcel. The parcel constructor reads only that item and writeToParcel writes only that
 * item, so the two must change together if fields are added.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HistoryTopics extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private TopicsListItem response = null;

    public HistoryTopics(Parcel in) {
        // The superclass gets a fixed 0, not parcel data, and writeToParcel writes nothing from
        // DefaultMetaBean.
        super(0);
        response = in.readParcelable(TopicsListItem.class.getClassLoader());
    }

    public static final Creator<HistoryTopics> CREATOR = new Creator<HistoryTopics>() {
        @Override
        public HistoryTopics createFromParcel(Parcel in) {
            return new HistoryTopics(in);
        }

        @Override
        public HistoryTopics[] newArray(int size) {
            return new HistoryTopics[size];
        }
    };

    public TopicsListItem getResponse() {
        return response;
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
