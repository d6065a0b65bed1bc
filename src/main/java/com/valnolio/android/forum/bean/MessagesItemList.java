/*
 * Holds a count and a list of MessageItem from the JSON keys "count" and "items". It flattens both
 * into a Parcel as an int followed by a typed list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MessagesItemList
    implements Parcelable
{

    /**
     * Reads the int before the list, the same order writeToParcel uses. A list that was written as
     * null is returned as null.
     */
    public MessagesItemList(Parcel parcel)
    {
        count = 0;
        items = null;
        count = parcel.readInt();
        items = parcel.createTypedArrayList(MessageItem.CREATOR);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final ArrayList<MessageItem> getItems()
    {
        return items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(count);
        parcel.writeTypedList(items);
    }

    public static final Parcelable.Creator<MessagesItemList> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new MessagesItemList(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessagesItemList[i];
        }

    };
    
    /**
     * Parcelled alongside items, but never checked against the list's size.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("items")
    private ArrayList<MessageItem> items;

}
