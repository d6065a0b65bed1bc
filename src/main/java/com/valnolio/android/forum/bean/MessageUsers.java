/*
 * Models a response whose "response" object holds a "user" array; Gson parses it and it is carried
 * through Parcels. The outer class writes only its ResponseBean, which in turn writes the user
 * list. Each level's constructor must therefore read back exactly what its own writeToParcel
 * wrote.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MessageUsers extends DefaultMetaBean implements Parcelable
{

	/**
	 * Inner payload that holds the list found under the JSON key "user".
	 */
	public static class ResponseBean implements Parcelable
	{

	    public ResponseBean(Parcel parcel)
	    {
	        user = null;
	        // Reads the list with User's CREATOR. A list that was written as null reads back as
	        // null.
	        user = parcel.createTypedArrayList(User.CREATOR);
	    }

	    @Override
	    public final int describeContents()
	    {
	        return 0;
	    }

	    /**
	     * Returns the bean's own list rather than a copy, so a caller's changes also change this
	     * object.
	     */
	    public final ArrayList getUser()
	    {
	        return user;
	    }

	    @Override
	    public final void writeToParcel(Parcel parcel, int i)
	    {
	        parcel.writeTypedList(user);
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
	    @SerializedName("user")
	    private ArrayList<User> user;

	}

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final ResponseBean getResponse()
    {
        return response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeParcelable(response, i);
    }

    /**
     * Only the response field is restored from the parcel, because it is the sole value
     * writeToParcel writes. The value 0 goes to the DefaultMetaBean constructor.
     */
    public MessageUsers(Parcel parcel)
    {
        super(0);
        response = null;
        response = (ResponseBean)parcel.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageUsers> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new MessageUsers(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessageUsers[i];
        }

    };
    @SerializedName("response")
    private ResponseBean response;

}
