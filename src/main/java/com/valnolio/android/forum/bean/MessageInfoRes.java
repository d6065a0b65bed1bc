/*
 * Wraps a single MessageInfoItem under the JSON key "msg". It passes through a Parcel by handing
 * off to that item's own parcelling.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageInfoRes
    implements Parcelable
{

    public MessageInfoRes(Parcel parcel)
    {
        msg = null;
        // The class loader lets the parcel find MessageInfoItem's CREATOR. A null written by
        // writeToParcel reads back as null.
        msg = (MessageInfoItem)parcel.readParcelable(MessageInfoItem.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final MessageInfoItem getMsg()
    {
        return msg;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // When msg is null, a null marker is written, so the reading constructor still consumes
        // exactly one value.
        parcel.writeParcelable(msg, i);
    }

    public static final Parcelable.Creator<MessageInfoRes> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new MessageInfoRes(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessageInfoRes[i];
        }

    };
    
    @SerializedName("msg")
    private MessageInfoItem msg;

}
