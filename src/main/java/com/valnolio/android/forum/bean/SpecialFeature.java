/*
 * Holds one special feature entry (id, name, url, cover image, ongoing flag), mapped by Gson from
 * JSON and parcelable for passing between Android components. Its parcel order is id, name, url,
 * cover, ongoing. Similar classes put url and cover in a different order, so each parcel must be
 * read back only through this class's own Creator.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialFeature implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("name")
    private String name = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("cover")
    private String cover = null;

    @SerializedName("ongoing")
    private boolean ongoing = false;

    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public SpecialFeature(Parcel in) {
        // Reads in the same order writeToParcel writes; a name, url or cover written as null reads
        // back as null.
        id = in.readLong();
        name = in.readString();
        url = in.readString();
        cover = in.readString();
        ongoing = in.readByte() != 0;
    }

    public static final Creator<SpecialFeature> CREATOR = new Creator<SpecialFeature>() {
        @Override
        public SpecialFeature createFromParcel(Parcel in) {
            return new SpecialFeature(in);
        }

        @Override
        public SpecialFeature[] newArray(int size) {
            return new SpecialFeature[size];
        }
    };

    public final String getCover() {
        return cover;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return name;
    }

    /**
     * Stays false when the JSON omits ongoing.
     */
    public final boolean isOngoing() {
        return ongoing;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // url is written before cover here, matching the constructor's read order.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeByte((byte) (ongoing ? 1 : 0));
    }
}
