/*
 * Holds one message record that Gson fills from JSON, using the key named in each @SerializedName,
 * and flattens it into an Android Parcel so it can pass between components. The parcel constructor
 * and writeToParcel must use the same field order: id, text, time, sender, then the list of tagged
 * users.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MessageInfoItem
    implements Parcelable
{

    /**
     * Rebuilds the item by reading fields in exactly the order writeToParcel wrote them.
     * Reordering either side shifts every later read.
     */
    public MessageInfoItem(Parcel parcel)
    {
        mid = 0L;
        msg = null;
        time = 0L;
        user = null;
        tagUser = null;
        mid = parcel.readLong();
        msg = parcel.readString();
        time = parcel.readLong();
        user = (User)parcel.readParcelable(User.class.getClassLoader());
        // A list written as null by writeTypedList comes back here as null, not as an empty list.
        tagUser = parcel.createTypedArrayList(User.CREATOR);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final long getMid()
    {
        return mid;
    }

    public final String getMsg()
    {
        return msg;
    }

    public final ArrayList getTagUser()
    {
        return tagUser;
    }

    public final User getUser()
    {
        return user;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeLong(mid);
        parcel.writeString(msg);
        parcel.writeLong(time);
        parcel.writeParcelable(user, i);
        parcel.writeTypedList(tagUser);
    }

    public static final Parcelable.Creator<MessageInfoItem> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new MessageInfoItem(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessageInfoItem[i];
        }

    };
    
    @SerializedName("mid")
    private long mid;
    
    @SerializedName("msg")
    private String msg;
    
    @SerializedName("time")
    private long time;
    
    @SerializedName("user")
    private User user;
    
    @SerializedName("tag_user")
    private ArrayList<User> tagUser;

}
