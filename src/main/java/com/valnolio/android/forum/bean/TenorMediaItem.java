/*
 * Holds one media rendition (url, preview, size), parsed by Gson and passed through a Parcel as
 * two strings followed by one long.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TenorMediaItem implements Parcelable {
    @SerializedName("url")
    private String url = null;

    @SerializedName("preview")
    private String preview = null;

    /**
     * Stays 0 when the JSON has no size field.
     */
    @SerializedName("size")
    private long size = 0;


    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TenorMediaItem(Parcel in) {
        // Must mirror writeToParcel: url, then preview, then the long size.
        this.url = in.readString();
        this.preview = in.readString();
        this.size = in.readLong();
    }

    public final static Creator<TenorMediaItem> CREATOR = new Creator<TenorMediaItem>() {
        @Override
        public TenorMediaItem createFromParcel(Parcel in) {
            return new TenorMediaItem(in);
        }

        @Override
        public TenorMediaItem[] newArray(int size) {
            return new TenorMediaItem[size];
        }
    };

    /**
     * Only url is exposed; preview and size are carried through the Parcel but have no getter
     * here.
     */
    public final String getUrl() {
        return url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(preview);
        dest.writeLong(size);
    }
}
