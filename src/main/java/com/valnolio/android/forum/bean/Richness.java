/*
 * Keeps three flags, home, hot and recent, as parsed from JSON, and parcels them as one byte each.
 * Each flag has an isX getter and a getX getter that return the same field, plus one setter.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: which lists a category shows on (home, hot, recent); read as isX and as getX (getis).
 */
public class Richness implements Parcelable {

    @SerializedName("home")
    private boolean home;
    @SerializedName("hot")
    private boolean hot;
    @SerializedName("recent")
    private boolean recent;

    public Richness() {
    }

    protected Richness(Parcel in) {
        // Reads the bytes back in the home, hot, recent order that writeToParcel uses, turning 1
        // into true and 0 into false.
        home = in.readByte() != 0;
        hot = in.readByte() != 0;
        recent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (home ? 1 : 0));
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeByte((byte) (recent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Richness> CREATOR = new Creator<Richness>() {
        @Override
        public Richness createFromParcel(Parcel in) {
            return new Richness(in);
        }

        @Override
        public Richness[] newArray(int size) {
            return new Richness[size];
        }
    };

    public boolean isHome() {
        return home;
    }

    /**
     * Returns the same value as isHome; the two getters differ only in name.
     */
    public boolean getHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean getHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isRecent() {
        return recent;
    }

    public boolean getRecent() {
        return recent;
    }

    public void setRecent(boolean recent) {
        this.recent = recent;
    }
}
