/*
 * Wraps a user-profile reply: a DefaultBean whose response holds a token and a ProfileDetail. It
 * is parceled as that single nested object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileUserDetail extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ProfileUserDetailResponse response = null;

    /**
     * Rebuilds response from the parcel. A null written there comes back as null, so callers of
     * getResponse must check for it.
     */
    public ProfileUserDetail(Parcel in) {
        response = in.readParcelable(ProfileUserDetailResponse.class.getClassLoader());
    }
    public static final Creator<ProfileUserDetail> CREATOR = new Creator<ProfileUserDetail>() {
        @Override
        public ProfileUserDetail createFromParcel(Parcel in) {
            return new ProfileUserDetail(in);
        }

        @Override
        public ProfileUserDetail[] newArray(int size) {
            return new ProfileUserDetail[size];
        }
    };

    public ProfileUserDetailResponse getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
