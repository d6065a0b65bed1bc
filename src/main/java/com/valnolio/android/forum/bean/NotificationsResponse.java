/*
 * Models a notifications reply for Gson: a response object holds an updates block, and that block
 * holds a count and a list of NotificationItem. Callers reach the items through
 * getResponse().getUpdates().getItems(). Any step in that chain can return null when the JSON
 * lacks the key, so each result needs a null check before the next call.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationsResponse extends DefaultBean implements Parcelable {

    /**
     * Gson fills this from the response key; it stays null when the reply has no such key.
     */
    @SerializedName("response")
    private ResponseBean response;

    public NotificationsResponse() {
    }

    public ResponseBean getResponse() { return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<NotificationsResponse> CREATOR = new Creator<NotificationsResponse>() {
        @Override
        public NotificationsResponse createFromParcel(Parcel in) {
            return new NotificationsResponse();
        }

        @Override
        public NotificationsResponse[] newArray(int size) {
            return new NotificationsResponse[size];
        }
    };

    /**
     * Nested updates block. When a key is absent from the JSON, count keeps its default of 0 and
     * items keeps its default of null.
     */
    public static class Updates implements Parcelable {
        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private List<NotificationItem> items = null;

        /**
         * Reads the int that writeToParcel writes, so the two methods must change together.
         */
        public Updates(Parcel in) {
            count = in.readInt();
        }

        public List<NotificationItem> getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
        }

        public static final Creator<Updates> CREATOR = new Creator<Updates>() {
            @Override
            public Updates createFromParcel(Parcel in) {
                return new Updates(in);
            }

            @Override
            public Updates[] newArray(int size) {
                return new Updates[size];
            }
        };
    }


    /**
     * Wrapper for the updates key. Gson sets updates, and it stays null when the key is missing.
     */
    public static class ResponseBean implements Parcelable {
        @SerializedName("updates")
        private Updates updates = null;

        public ResponseBean() {
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean();
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public Updates getUpdates() { return updates; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
