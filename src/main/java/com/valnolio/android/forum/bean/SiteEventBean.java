/*
 * Models a site-event response: Gson maps "response" into ResponseBean, whose "event" holds a
 * count and a list of SiteEvent items, alongside two string-to-string targeting maps.
 * getEventItems walks from response to event to items and returns null when a level is missing, so
 * callers need a null check rather than expecting an empty list. Parcelling nests one
 * writeParcelable per level, and each Parcel constructor reads in the order its writeToParcel
 * writes.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class SiteEventBean extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response;

    public SiteEventBean(Parcel parcel) {
        response = parcel.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<SiteEventBean> CREATOR = new Creator<SiteEventBean>() {
        @Override
        public SiteEventBean createFromParcel(Parcel parcel) { return new SiteEventBean(parcel); }

        @Override
        public SiteEventBean[] newArray(int i) { return new SiteEventBean[i]; }
    };

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) { parcel.writeParcelable(response, i); }

    public final ArrayList<SiteEvent> getEventItems() {
        // A missing response or event yields null. A present event whose "items" key was absent
        // also yields null, because getItems returns the field as it stands.
        if (response == null || response.getEvent() == null) return null;
        return response.getEvent().getItems();
    }

    /**
     * The same list under the name SiteEventRes reads it by.
     */
    public final ArrayList<SiteEvent> getItems() {
        return getEventItems();
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("event")
        private Event event;
        /**
         * Both targeting maps are filled only by Gson; the Parcel constructor and writeToParcel
         * handle only event, so after unparcelling these maps are null.
         */
        @SerializedName("channel_targeting")
        private Map<String, String> channelTargeting;
        @SerializedName("homepage_targeting")
        private Map<String, String> homepageTargeting;

        public ResponseBean(Parcel parcel) {
            event = parcel.readParcelable(Event.class.getClassLoader());
        }

        public final Event getEvent() { return event; }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel parcel) { return new ResponseBean(parcel); }

            @Override
            public ResponseBean[] newArray(int i) { return new ResponseBean[i]; }
        };

        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel parcel, int i) { parcel.writeParcelable(event, i); }
    }

    public static class Event implements Parcelable {
        @SerializedName("count")
        private int count;
        @SerializedName("items")
        private ArrayList<SiteEvent> items;

        // Unparcelling is delegated to Events.
        public static final Creator<Events> CREATOR = new Creator<Events>() {
            @Override
            public Events createFromParcel(Parcel parcel) { return new Events(parcel); }

            @Override
            public Events[] newArray(int i) { return new Events[i]; }
        };

        public final ArrayList<SiteEvent> getItems() { return items; }

        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The count goes first and the typed list second, so any reader of this parcel must
            // take them in that order.
            parcel.writeInt(count);
            parcel.writeTypedList(items);
        }
    }
}
