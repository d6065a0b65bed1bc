/*
 * Wraps the object under the JSON key "response" as a MessagesItem and passes it between Android
 * components as a Parcelable. That single field is the whole Gson mapping and the whole parcel
 * layout.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class MessagesList extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private MessagesItem response = null;

    /**
     * 
     * @return The response
     */
    public MessagesItem getResponse() {
        return response;
    }

    public static final Parcelable.Creator<MessagesList> CREATOR = new Parcelable.Creator<MessagesList>() {
        public MessagesList createFromParcel(Parcel in) {
            return new MessagesList(in);
        }

        public MessagesList[] newArray(int size) {
            return new MessagesList[size];
        }
    };

    /**
     * Reads back exactly what writeToParcel wrote, one nullable parcelable. A list built with the
     * empty constructor, whose response stays null, therefore round-trips as null.
     */
    public MessagesList(Parcel in) {
        response = in.readParcelable(MessagesItem.class.getClassLoader());
    }

    public MessagesList() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
