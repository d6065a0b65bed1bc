/*
 * Extends APIRes with a notification list and a PopularSearchListItem response, both filled by
 * Gson. A Parcel carries the base fields first, then the list, then the response.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopularSearchesList extends APIRes {

    @SerializedName("notifications")
    private ArrayList<APINotify> notifications = null;

    @SerializedName("response")
    private PopularSearchListItem response = null;

    public PopularSearchesList() {
    }

    protected PopularSearchesList(Parcel in) {
        // The base-class bytes come first in the Parcel, so super(in) has to consume them before
        // the list and the response are read.
        super(in);
        notifications = in.createTypedArrayList(APINotify.CREATOR);
        response = in.readParcelable(PopularSearchListItem.class.getClassLoader());
    }

    public static final Creator<PopularSearchesList> CREATOR = new Creator<PopularSearchesList>() {
        @Override
        public PopularSearchesList createFromParcel(Parcel in) {
            return new PopularSearchesList(in);
        }

        @Override
        public PopularSearchesList[] newArray(int size) {
            return new PopularSearchesList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the element count followed by each APINotify. A null list is marked so that the
        // read side returns null.
        dest.writeTypedList(notifications);
        dest.writeParcelable(response, flags);
    }

    public ArrayList<APINotify> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<APINotify> notifications) {
        this.notifications = notifications;
    }

    public PopularSearchListItem getResponse() {
        return response;
    }

    public void setResponse(PopularSearchListItem response) {
        this.response = response;
    }

}
