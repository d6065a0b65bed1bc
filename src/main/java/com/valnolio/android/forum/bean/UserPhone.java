/*
 * Pairs a numeric C number with a phone number string, read by Gson from "c_number" and
 * "phone_number", and parcels them as a long followed by a string. Only getters exist, so both
 * values come from Gson or from the Parcel constructor.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean written from its users (AccountTools.loginAuth, ChangeEmailVerifyActivity2): the
 * member's phone record inside UserDetail, its C number and its phone number.
 */
public class UserPhone implements Parcelable {
    @SerializedName("c_number")
    private long cNumber;
    @SerializedName("phone_number")
    private String phoneNumber;

    public UserPhone() {}

    /**
     * The long must be read before the string, the order writeToParcel uses; reversing it would
     * misread both values.
     */
    protected UserPhone(Parcel in) {
        cNumber = in.readLong();
        phoneNumber = in.readString();
    }

    public static final Creator<UserPhone> CREATOR = new Creator<UserPhone>() {
        @Override
        public UserPhone createFromParcel(Parcel in) {
            return new UserPhone(in);
        }

        @Override
        public UserPhone[] newArray(int size) {
            return new UserPhone[size];
        }
    };

    public long getcNumber() {
        return cNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cNumber);
        dest.writeString(phoneNumber);
    }
}
