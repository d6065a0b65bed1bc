/*
 * Extends APIRes with a notification list and a NewTopicDetailItem response, both mapped by Gson.
 * Parcelling writes the base fields first, then the list, then the response.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewTopicDetail extends APIRes {

    @SerializedName("notifications")
    private ArrayList<APINotify> notifications = null;

    @SerializedName("response")
    private NewTopicDetailItem response = null;

    public NewTopicDetail() {
    }

    protected NewTopicDetail(Parcel in) {
        // super(in) must run first, because it consumes the base-class bytes that
        // super.writeToParcel wrote ahead of this class's fields.
        super(in);
        notifications = in.createTypedArrayList(APINotify.CREATOR);
        response = in.readParcelable(NewTopicDetailItem.class.getClassLoader());
    }

    public static final Creator<NewTopicDetail> CREATOR = new Creator<NewTopicDetail>() {
        @Override
        public NewTopicDetail createFromParcel(Parcel in) {
            return new NewTopicDetail(in);
        }

        @Override
        public NewTopicDetail[] newArray(int size) {
            return new NewTopicDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each item. A null list is recorded so
        // that createTypedArrayList reads it back as null.
        dest.writeTypedList(notifications);
        dest.writeParcelable(response, flags);
    }

    public ArrayList<APINotify> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<APINotify> notifications) {
        this.notifications = notifications;
    }

    public NewTopicDetailItem getResponse() {
        return response;
    }

    public void setResponse(NewTopicDetailItem response) {
        this.response = response;
    }

}
