/*
 * Maps a response shaped as response → message → {access_id, count, mids} through two nested
 * Parcelable classes. getCount and getAccessId walk that nesting so callers need no null checks of
 * their own. Each level parcels only its own fields and hands the next level to
 * writeParcelable/readParcelable. The outer, middle and inner classes must each keep their read
 * and write orders matched.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class MessagesView extends DefaultBean implements Parcelable {

    /**
     * Middle layer holding the object under "message". It adds no data of its own, and its parcel
     * is that one nested parcelable.
     */
    public static class Message implements Parcelable {

        @SerializedName("message")
        private MessageItem message;

        public Message(Parcel in) {
            this.message = in.readParcelable(MessageItem.class.getClassLoader());
        }

        public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
            public Message createFromParcel(Parcel in) {
                return new Message(in);
            }

            public Message[] newArray(int size) {
                return new Message[size];
            }
        };

        public MessageItem getMessage() {
            return this.message;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.message, flags);

        }
    }

    public static class MessageItem implements Parcelable {

        @SerializedName("access_id")
        private String accessId;

        @SerializedName("count")
        private int count;

        @SerializedName("mids")
        private ArrayList<String> mIds;

        /**
         * The read order count, accessId, mIds must mirror writeToParcel, or the int and string
         * data would be misread. createStringArrayList returns null when a null list was written.
         */
        public MessageItem(Parcel in) {
            this.count = in.readInt();
            this.accessId = in.readString();
            this.mIds = in.createStringArrayList();

        }

        public static final Parcelable.Creator<MessageItem> CREATOR = new Parcelable.Creator<MessageItem>() {
            public MessageItem createFromParcel(Parcel in) {
                return new MessageItem(in);
            }

            public MessageItem[] newArray(int size) {
                return new MessageItem[size];
            }
        };

        public String getAccessId() {
            return this.accessId;
        }

        public int getCount() {
            return this.count;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.count);
            dest.writeString(this.accessId);
            dest.writeStringList(this.mIds);
        }
    }

    @SerializedName("response")
    private Message response = null;

    /**
     * Returns 0 when response or its message is missing, so an absent payload reads the same as an
     * empty one. For example, {"response":{"message":{"count":3}}} gives 3 and {"response":{}}
     * gives 0.
     */
    public int getCount() {
        if(response != null && response.getMessage() != null) {
            return response.getMessage().getCount();
        }
        return 0;
    }

    /**
     * Follows the same null walk as getCount, but yields null instead of a default when either
     * level is missing.
     */
    public String getAccessId() {
        if(response != null && response.getMessage() != null) {
            return response.getMessage().getAccessId();
        }
        return null;
    }

    public static final Parcelable.Creator<MessagesView> CREATOR = new Parcelable.Creator<MessagesView>() {
        public MessagesView createFromParcel(Parcel in) {
            return new MessagesView(in);
        }

        public MessagesView[] newArray(int size) {
            return new MessagesView[size];
        }
    };

    /**
     * Only response is parceled. Nothing held by DefaultBean is written or read here.
     */
    public MessagesView(Parcel in) {
        this.response = in.readParcelable(Message.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }
}
