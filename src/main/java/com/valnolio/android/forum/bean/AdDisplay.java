/*
 * Holds three display flags, which Gson fills from the JSON keys web, mobile and app, and parcels
 * each of them as a single byte.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdDisplay implements Parcelable {

    @SerializedName("web")
    private boolean web = false;

    @SerializedName("mobile")
    private boolean mobile = false;

    @SerializedName("app")
    private boolean app = false;

    public boolean getApp() {
        return app;
    }

    /**
     * Returns the same field as getApp, so either accessor gives the same answer.
     */
    public boolean isApp() {
        return app;
    }



    // region Parcelable
    public AdDisplay(Parcel in) {
        // Each flag is read back as a byte, and any nonzero value means true. The order web,
        // mobile, app must match writeToParcel, or flags would land in the wrong fields.
        web = in.readByte() != 0;
        mobile = in.readByte() != 0;
        app = in.readByte() != 0;
    }

    public static final Creator<AdDisplay> CREATOR = new Creator<AdDisplay>() {
        @Override
        public AdDisplay createFromParcel(Parcel in) {
            return new AdDisplay(in);
        }

        @Override
        public AdDisplay[] newArray(int size) {
            return new AdDisplay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (web ? 1 : 0));
        dest.writeByte((byte) (mobile ? 1 : 0));
        dest.writeByte((byte) (app ? 1 : 0));
    }

    // endregion Parcelable
}
