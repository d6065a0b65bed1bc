/*
 * Token-verification result that Gson fills from the JSON keys "notifications" and "response", and
 * that Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle fields in the same order: the parent's fields first, then the
 * notification list, then the Auth object. CREATOR rebuilds an instance through that constructor.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VerifyTokenAPI extends APIRes {

    @SerializedName("notifications")
    private ArrayList<APINotify> notifications = null;
    @SerializedName("response")
    private Auth response = null;

    public VerifyTokenAPI() {

    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; reordering either side
     * would misread every field after the change.
     */
    protected VerifyTokenAPI(Parcel in) {
        super(in);
        notifications = in.createTypedArrayList(APINotify.CREATOR);
        response = in.readParcelable(Auth.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a null marker, so createTypedArrayList hands back null rather
        // than an empty list.
        dest.writeTypedList(notifications);
        dest.writeParcelable(response, flags);
    }

    public ArrayList<APINotify> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<APINotify> notifications) {
        this.notifications = notifications;
    }

    public Auth getResponse() {
        return response;
    }

    public void setResponse(Auth response) {
        this.response = response;
    }

    public static final Parcelable.Creator<VerifyTokenAPI> CREATOR =
            new Parcelable.Creator<VerifyTokenAPI>() {
                @Override
                public VerifyTokenAPI createFromParcel(Parcel source) {
                    return new VerifyTokenAPI(source);
                }

                @Override
                public VerifyTokenAPI[] newArray(int size) {
                    return new VerifyTokenAPI[size];
                }
            };
}
