/*
 * Wraps the "items" array of Video entries, which Gson fills. The list goes through a parcel as
 * one typed list, with Video.CREATOR rebuilding each element, header rows included, since type is
 * parcelled too.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: the video list block.
 */
public class VideosItem implements Parcelable {

    @SerializedName("items")
    private ArrayList<Video> items;

    public VideosItem() {
    }

    /**
     * A list written as null reads back as null, so callers of getItems must handle null as well
     * as empty.
     */
    protected VideosItem(Parcel in) {
        items = in.createTypedArrayList(Video.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideosItem> CREATOR = new Creator<VideosItem>() {
        @Override
        public VideosItem createFromParcel(Parcel in) {
            return new VideosItem(in);
        }

        @Override
        public VideosItem[] newArray(int size) {
            return new VideosItem[size];
        }
    };

    public ArrayList<Video> getItems() {
        return items;
    }

    public void setItems(ArrayList<Video> items) {
        this.items = items;
    }
}
