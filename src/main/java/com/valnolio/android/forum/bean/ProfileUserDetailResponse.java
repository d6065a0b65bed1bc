/*
 * Holds the token and the ProfileDetail taken from the user key of a profile reply. Gson fills
 * both, and they are parceled with the string first and the nested profile second.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileUserDetailResponse implements Parcelable {

    @SerializedName("token")
    private String token = null;
    /**
     * Mapped from the JSON key user. Because SerializedName fixes that key, renaming the field
     * does not change the mapping.
     */
    @SerializedName("user")
    private ProfileDetail profileDetail = null;

    /**
     * Reads token before profileDetail, the same order writeToParcel uses.
     */
    public ProfileUserDetailResponse(Parcel in) {
        token = in.readString();
        profileDetail = in.readParcelable(ProfileDetail.class.getClassLoader());
    }

    public static final Creator<ProfileUserDetailResponse> CREATOR = new Creator<ProfileUserDetailResponse>() {
        @Override
        public ProfileUserDetailResponse createFromParcel(Parcel in) {
            return new ProfileUserDetailResponse(in);
        }

        @Override
        public ProfileUserDetailResponse[] newArray(int size) {
            return new ProfileUserDetailResponse[size];
        }
    };

    public ProfileDetail getProfileDetail() {
        return profileDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeParcelable(profileDetail, flags);
    }
}
