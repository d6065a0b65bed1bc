/*
 * Adds a notification list and an InterestedInResponse body to the APIRes base. Gson fills both
 * from the notifications and response keys, and a Parcel carries them in the order base fields,
 * list, response.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InterestedIn extends APIRes {

    @SerializedName("notifications")
    private ArrayList<APINotify> notifications = null;

    @SerializedName("response")
    private InterestedInResponse response = null;

    public InterestedIn() {
    }

    protected InterestedIn(Parcel in) {
        // The base-class fields are read first because writeToParcel writes them first through
        // super. The typed list and the response follow.
        super(in);
        // createTypedArrayList rebuilds each entry through APINotify.CREATOR, and gives null when
        // a null list was written.
        notifications = in.createTypedArrayList(APINotify.CREATOR);
        response = in.readParcelable(InterestedInResponse.class.getClassLoader());
    }

    public static final Creator<InterestedIn> CREATOR = new Creator<InterestedIn>() {
        @Override
        public InterestedIn createFromParcel(Parcel in) {
            return new InterestedIn(in);
        }

        @Override
        public InterestedIn[] newArray(int size) {
            return new InterestedIn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must stay first so the byte order matches the Parcel constructor.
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

    public InterestedInResponse getResponse() {
        return response;
    }

    public void setResponse(InterestedInResponse response) {
        this.response = response;
    }
}
