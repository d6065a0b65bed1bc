/*
 * Holds the "events" object of an event-list reply. It parcels only that object and rebuilds it
 * with readParcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventListItem implements Parcelable {

    @SerializedName("events")
    private Events events = null;

    public Events getEvents() {
        return events;
    }

    public static final Parcelable.Creator<EventListItem> CREATOR = new Parcelable.Creator<EventListItem>() {
        @Override
        public EventListItem createFromParcel(Parcel source) {
            return new EventListItem(source);
        }

        @Override
        public EventListItem[] newArray(int size) {
            return new EventListItem[size];
        }
    };

    public EventListItem(Parcel in) {
        // Comes back null if the events object was null when it was written.
        events = in.readParcelable(Events.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(events, 0);
    }
}
