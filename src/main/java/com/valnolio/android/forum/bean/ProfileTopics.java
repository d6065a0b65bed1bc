/*
 * Extends APIRes with a notification list and a ProfileTopicsItem response, both mapped by Gson.
 * They are parcelled after the base fields in the order list, then response.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileTopics extends APIRes {

    @SerializedName("notifications")
    private ArrayList<APINotify> notifications = null;

    @SerializedName("response")
    private ProfileTopicsItem response = null;

    public ProfileTopics() {
    }

    protected ProfileTopics(Parcel in) {
        // super(in) must come first to read the base-class fields that super.writeToParcel wrote
        // ahead of these.
        super(in);
        // Each APINotify is rebuilt through its CREATOR; a list written as null reads back as
        // null.
        notifications = in.createTypedArrayList(APINotify.CREATOR);
        response = in.readParcelable(ProfileTopicsItem.class.getClassLoader());
    }

    public static final Creator<ProfileTopics> CREATOR = new Creator<ProfileTopics>() {
        @Override
        public ProfileTopics createFromParcel(Parcel in) {
            return new ProfileTopics(in);
        }

        @Override
        public ProfileTopics[] newArray(int size) {
            return new ProfileTopics[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keeping super first preserves the byte order the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(notifications);
        dest.writeParcelable(response, flags);
    }

    public ArrayList<APINotify> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<APINotify> notifications) {
        this.notifications = notifications;
    }

    public ProfileTopicsItem getResponse() {
        return response;
    }

    public void setResponse(ProfileTopicsItem response) {
        this.response = response;
    }
}
