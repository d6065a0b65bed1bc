/*
 * Holds a member's rank id, title and level as parsed from JSON. It is parcelled on its own, so
 * ProfileDetail can nest it with writeParcelable and readParcelable. The fields are written and
 * read in the order id, title, level.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a member's rank.
 */
public class Rank implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("level")
    private int level;

    public Rank() {
    }

    /**
     * The sequence long, string, int must match writeToParcel. A profile's parcel depends on it
     * too, since these rank bytes sit in the middle of ProfileDetail's fields.
     */
    protected Rank(Parcel in) {
        id = in.readLong();
        title = in.readString();
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel in) {
            return new Rank(in);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
