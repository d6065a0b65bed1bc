/*
 * Holds an EvlaTra record with an id, text, add time, an asking User and an EvlaTraAnswer. Gson
 * fills it from the JSON keys named in @SerializedName, and it travels between Android components
 * as a Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EvlaTra implements Parcelable
{
    public static final Parcelable.Creator<EvlaTra> CREATOR
            = new Parcelable.Creator<EvlaTra>() {
        public EvlaTra createFromParcel(Parcel in) {
            return new EvlaTra(in);
        }

        public EvlaTra[] newArray(int size) {
            return new EvlaTra[size];
        }
    };

    /**
     * Reads the two longs and the string first, then the two nested parcelables, each with its own
     * class loader. An asker or answer that was written as null comes back as null.
     */
    public EvlaTra(Parcel parcel) {
        id = parcel.readLong();
        text = parcel.readString();
        addTime = parcel.readLong();
        asker = parcel.readParcelable(User.class.getClassLoader());
        answer = parcel.readParcelable(EvlaTraAnswer.class.getClassLoader());
    }

    @SerializedName("id")
    private long id = 0;

    @SerializedName("text")
    private String text = null;

    @SerializedName("add_time")
    private long addTime = 0;

    @SerializedName("asker")
    private User asker = null;

    @SerializedName("answer")
    private EvlaTraAnswer answer = null;

    public long getAddTime()
    {
        return addTime;
    }

    public EvlaTraAnswer getAnswer()
    {
        return answer;
    }

    public User getAsker()
    {
        return asker;
    }

    public long getId()
    {
        return id;
    }

    public String getText()
    {
        return text;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each nested object's class name before its contents, so the reading
     * side can rebuild the right type.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(text);
        dest.writeLong(addTime);
        dest.writeParcelable(asker, flags);
        dest.writeParcelable(answer, flags);
    }
}
