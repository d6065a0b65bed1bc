/*
 * Carries a MessageUsersResponse under the JSON key "response". It passes through Parcels by
 * handing off to that object's own writeToParcel and CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageUsersAction extends DefaultMetaBean
    implements Parcelable
{

    /**
     * Restores only the response, matching the single writeParcelable call in writeToParcel. The
     * value 0 goes to the DefaultMetaBean constructor.
     */
    public MessageUsersAction(Parcel parcel)
    {
        super(0);
        response = null;
        response = (MessageUsersResponse)parcel.readParcelable(MessageUsersResponse.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final MessageUsersResponse getResponse()
    {
        return response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // A null response is written as a null marker and reads back as null.
        parcel.writeParcelable(response, i);
    }

    public static final Parcelable.Creator<MessageUsersAction> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new MessageUsersAction(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessageUsersAction[i];
        }

    };
    @SerializedName("response")
    private MessageUsersResponse response;

}
