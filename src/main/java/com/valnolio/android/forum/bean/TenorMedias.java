/*
 * Holds one media result (url, title, id and a list of TenorMediasItem renditions), filled by Gson
 * and copied through a Parcel. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList using TenorMediasItem.CREATOR. Each item is therefore flattened inline
 * without its class name, and the Creator named on the read side decides how the items are
 * rebuilt.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TenorMedias implements Parcelable {
    @SerializedName("url")
    private String url = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("id")
    private String id = null;

    /**
     * Null when the JSON has no media array; across a Parcel a null list stays null and an empty
     * list stays empty.
     */
    @SerializedName("media")
    private ArrayList<TenorMediasItem> media = null;


    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TenorMedias(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        // Needs the element Creator because writeTypedList stores no class names for the items.
        this.media = in.createTypedArrayList(TenorMediasItem.CREATOR);
    }

    public final static Creator<TenorMedias> CREATOR = new Creator<TenorMedias>() {
        @Override
        public TenorMedias createFromParcel(Parcel in) {
            return new TenorMedias(in);
        }

        @Override
        public TenorMedias[] newArray(int size) {
            return new TenorMedias[size];
        }
    };

    /**
     * Returns the held list itself, typed as a raw ArrayList; its elements are TenorMediasItem
     * objects.
     */
    public final ArrayList getMedia() {
        return media;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeTypedList(media);
    }
}
