/*
 * Wraps an InviteListResponse taken from the JSON key "response" and carries only that object
 * through a Parcel. getResponse may return null when the JSON lacked the key, or when a null was
 * parcelled, since readParcelable returns the null that writeParcelable recorded.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InviteListAction extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private InviteListResponse response = null;

    public InviteListAction(Parcel in) {
        // The fixed 0 goes to DefaultMetaBean, and no base-class state is written to the parcel.
        super(0);
        response = in.readParcelable(InviteListResponse.class.getClassLoader());
    }

    public static final Creator<InviteListAction> CREATOR = new Creator<InviteListAction>() {
        @Override
        public InviteListAction createFromParcel(Parcel in) {
            return new InviteListAction(in);
        }

        @Override
        public InviteListAction[] newArray(int size) {
            return new InviteListAction[size];
        }
    };

    public InviteListResponse getResponse() {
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
