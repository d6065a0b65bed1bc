/*
 * Holds a single MessageItem nested as response.message in the JSON that Gson parses, and passes
 * it through Parcels. The outer class writes its ResponseBean, which writes the MessageItem, so
 * each constructor reads exactly one parcelable. getMessage lets callers reach the item without
 * walking the nesting themselves.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessagesDetail extends DefaultBean
    implements Parcelable
{
    /**
     * Inner payload for the "message" key. Its parcel form is just the MessageItem.
     */
    public static class ResponseBean
        implements Parcelable
    {

        @Override
        public final int describeContents()
        {
            return 0;
        }

        public final MessageItem getMessage()
        {
            return message;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i)
        {
            parcel.writeParcelable(message, i);
        }

        public ResponseBean(Parcel parcel)
        {
            message = null;
            message = (MessageItem)parcel.readParcelable(MessageItem.class.getClassLoader());
        }

        public static final Parcelable.Creator<ResponseBean> CREATOR = new Parcelable.Creator() {

            @Override
            public final Object createFromParcel(Parcel parcel)
            {
                return new ResponseBean(parcel);
            }

            @Override
            public final Object[] newArray(int i)
            {
                return new ResponseBean[i];
            }

        };
        @SerializedName("message")
        private MessageItem message;

    }

	/**
	 * Reads back the one ResponseBean that writeToParcel wrote, which may be null.
	 */
	public MessagesDetail(Parcel parcel)
	{
        response = null;
        response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	/**
	 * Returns null when the response is absent, for example when the JSON had no "response" key.
	 * Otherwise it returns the bean's message, which may itself be null.
	 */
	public final MessageItem getMessage()
	{
	    if(response == null)
	    	return null;
	    else
	    	return response.getMessage();
	}

    @Override
	public final void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeParcelable(response, i);
	}

	public static final Parcelable.Creator<MessagesDetail> CREATOR = new Parcelable.Creator() {
	 	@Override
	 	public final Object createFromParcel(Parcel parcel)
	    {
            return new MessagesDetail(parcel);
	    }
	    @Override
	    public final Object[] newArray(int i)
	    {
	        return new MessagesDetail[i];
	    }
    };
    
    @SerializedName("response")
    private ResponseBean response;
}
