/*
 * Holds an invitation summary that Gson parses from JSON: two totals kept as strings, an invited
 * message and a nested InviteList. getItems reaches through the nested list and returns null when
 * that list is missing. writeToParcel writes the three strings and then the list, and the
 * constructor reads them back in the same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InviteListResponse implements Parcelable {

    @SerializedName("invite_total")
    private String inviteTotal = null;

    @SerializedName("use_invite_total")
    private String useInviteTotal = null;

    @SerializedName("invited_message")
    private String invitedMessage = null;

    @SerializedName("invite_list")
    private InviteList inviteList = null;

    public InviteListResponse(Parcel in) {
        // The first three reads are all strings, so the parcel cannot catch a misordered read.
        // Their order must match writeToParcel line for line.
        inviteTotal = in.readString();
        useInviteTotal = in.readString();
        invitedMessage = in.readString();
        inviteList = in.readParcelable(InviteList.class.getClassLoader());
    }

    public static final Creator<InviteListResponse> CREATOR = new Creator<InviteListResponse>() {
        @Override
        public InviteListResponse createFromParcel(Parcel in) {
            return new InviteListResponse(in);
        }

        @Override
        public InviteListResponse[] newArray(int size) {
            return new InviteListResponse[size];
        }
    };

    public ArrayList getItems() {
        if(inviteList != null)
            return inviteList.getItems();
        return null;
    }

    public String getInvitedMessage() {
        return invitedMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviteTotal);
        dest.writeString(useInviteTotal);
        dest.writeString(invitedMessage);
        dest.writeParcelable(inviteList, flags);
    }
}
