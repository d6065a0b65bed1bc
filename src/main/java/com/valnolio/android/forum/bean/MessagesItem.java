/*
 * Wraps a MessagesItemList under the JSON key "message" and moves it through Parcels. Unlike its
 * neighbours it has a no-argument constructor. Its CREATOR fills the package-visible field
 * directly after building an empty instance.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessagesItem
    implements Parcelable
{

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final MessagesItemList getMessage()
    {
        return message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(message, i);
    }

    public MessagesItem()
    {
        message = null;
    }

    public static final Parcelable.Creator<MessagesItem> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            // Starts from an empty item and then sets the field from the parcel, mirroring the
            // single write in writeToParcel.
            MessagesItem messagesitem = new MessagesItem();
            messagesitem.message = null;
            messagesitem.message = (MessagesItemList)parcel.readParcelable(MessagesItemList.class.getClassLoader());
            return messagesitem;
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessagesItem[i];
        }

    };
    
    @SerializedName("message")
    MessagesItemList message;

}
