/*
 * Holds one event photo entry (an id, a title and a list of url strings), parsed by Gson and
 * parcelled as long, string, string list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EventPhotoBean implements Parcelable {

    public static final Parcelable.Creator<EventPhotoBean> CREATOR = new Parcelable.Creator<EventPhotoBean>() {
                @Override
                public EventPhotoBean createFromParcel(Parcel source) {
                    return new EventPhotoBean(source);
                }

                @Override
                public EventPhotoBean[] newArray(int size) {
                    return new EventPhotoBean[size];
                }
            };
    /**
     * The id is parceled but has no getter here.
     */
    @SerializedName("id")
    private long         id    = 0;
    @SerializedName("title")
    private String       title = null;
    @SerializedName("url")
    private ArrayList<String> url    = null;

    public EventPhotoBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // Matches writeStringList in writeToParcel; a null list comes back null.
        url = in.createStringArrayList();
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Raw ArrayList return even though the elements are strings; null when the JSON had no url
     * key.
     */
    public final ArrayList getUrl() {
        return this.url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeStringList(url);
    }
}
