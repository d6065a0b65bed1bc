/*
 * Holds one group entry of a special event (id, name, cover image, ongoing flag, url), which Gson
 * reads from JSON and which can be copied through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: id, name, cover, ongoing, url.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialEventGroupItem implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("name")
    private String name = null;

    @SerializedName("cover")
    private String cover = null;

    @SerializedName("ongoing")
    private boolean ongoing = false;

    @SerializedName("url")
    private String url = null;

    public SpecialEventGroupItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        cover = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        ongoing = in.readByte() != 0;
        url = in.readString();
    }

    public static final Creator<SpecialEventGroupItem> CREATOR = new Creator<SpecialEventGroupItem>() {
        @Override
        public SpecialEventGroupItem createFromParcel(Parcel in) {
            return new SpecialEventGroupItem(in);
        }

        @Override
        public SpecialEventGroupItem[] newArray(int size) {
            return new SpecialEventGroupItem[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field; swapping two string writes
        // would silently swap their values on read, with no error raised.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeByte((byte) (ongoing ? 1 : 0));
        dest.writeString(url);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public String getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
