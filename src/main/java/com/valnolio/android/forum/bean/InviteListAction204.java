/*
 * Reads the reply to an invite action whose "response" object carries only an invited message, and
 * carries that reply through a Parcel. getInvitedMessage reaches into the nested ResponseBean and
 * returns null when the response is missing. Callers cannot tell that case apart from a response
 * with no message. The outer object parcels only the bean and the bean parcels only its string, so
 * each constructor reads exactly what the matching writeToParcel writes.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InviteListAction204 extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public InviteListAction204(Parcel in) {
        super(0);
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<InviteListAction204> CREATOR = new Creator<InviteListAction204>() {
        @Override
        public InviteListAction204 createFromParcel(Parcel in) {
            return new InviteListAction204(in);
        }

        @Override
        public InviteListAction204[] newArray(int size) {
            return new InviteListAction204[size];
        }
    };

    public String getInvitedMessage() {
        // A null response returns null instead of throwing, so callers need only one null check.
        if(response==null)
            return null;
        else
            return response.getInvitedMessage();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static class ResponseBean implements Parcelable {

        @SerializedName("invited_message")
        private String invitedMessage;

        public ResponseBean(Parcel in) {
            // readString returns null when writeString was given null, so an absent message
            // survives the parcel round trip.
            invitedMessage = in.readString();
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public String getInvitedMessage() {
            return invitedMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(invitedMessage);
        }
    }
}
