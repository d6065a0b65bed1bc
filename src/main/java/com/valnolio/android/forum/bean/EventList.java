/*
 * Wraps an event-list response whose response block is an EventListItem, parsed by Gson and
 * parcelable as a whole.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventList extends DefaultBean implements Parcelable {

    public static final Parcelable.Creator<EventList> CREATOR = new Parcelable.Creator<EventList>() {

        @Override
        public EventList createFromParcel(Parcel source) {
            return new EventList(source);
        }

        @Override
        public EventList[] newArray(int size) {
            return new EventList[size];
        }
    };

    @SerializedName("response")
    private EventListItem response = null;

    /**
     * Only the response block is parceled; anything inherited from DefaultBean is neither written
     * nor restored here, so it keeps its default after unparceling.
     */
    public EventList(Parcel in) {
        this.response = in.readParcelable(EventListItem.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final EventListItem getResponse() {
        return this.response;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }
}
