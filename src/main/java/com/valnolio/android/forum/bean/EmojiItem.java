/*
 * Describes one emoji by a description, a link and a dark value, all strings read from the JSON
 * keys "desc", "url" and "dark" and parcelled in that same order. It can be built empty and filled
 * through setters, parsed by Gson, or rebuilt from a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmojiItem implements Parcelable {

    public static final Parcelable.Creator<EmojiItem> CREATOR = new Parcelable.Creator<EmojiItem>() {
                @Override
                public EmojiItem createFromParcel(Parcel source) {
                    return new EmojiItem(source);
                }

                @Override
                public EmojiItem[] newArray(int size) {
                    return new EmojiItem[size];
                }
            };
    @SerializedName("desc")
    private String description = null;
    /**
     * The JSON key is "url" while the field and its accessors use the name link.
     */
    @SerializedName("url")
    private String link        = null;
    @SerializedName("dark")
    private String dark        = null;

    /**
     * Reads description, link and dark in the order writeToParcel writes them; null strings
     * survive the round trip.
     */
    public EmojiItem(Parcel in) {
        description = in.readString();
        link = in.readString();
        dark = in.readString();
    }

    public EmojiItem() {
    }

    public final String getDark() {
        return this.dark;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setDark(String dark) {
        this.dark = dark;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.link);
        dest.writeString(this.dark);
    }
}
