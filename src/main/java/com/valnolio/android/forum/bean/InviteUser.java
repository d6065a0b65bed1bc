/*
 * Describes one entry in an invite list, filled by Gson from JSON: the user, friend and can-invite
 * flags, agreement text, add time and a sent flag. The sent flag is the state callers change:
 * markSent and setSend set it and isSend reads it, while setUser replaces the user. writeToParcel
 * stores the three booleans as bytes, interleaved with the user and the strings, and the
 * constructor reads them in the same order. A sent mark made before parcelling therefore survives
 * the round trip.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InviteUser implements Parcelable {

    @SerializedName("is_friend")
    private boolean isFriend = false;

    @SerializedName("user")
    private User user = null;

    @SerializedName("can_invite")
    private boolean canInvite = false;

    @SerializedName("agree_status")
    private String agreeStatus = null;

    @SerializedName("agree_str")
    private String agreeStr = null;

    @SerializedName("add_time")
    private String addTime = null;

    @SerializedName("is_send")
    private boolean isSend = false;

    public InviteUser(Parcel in) {
        // Each boolean reads back as true for any nonzero byte, and writeToParcel writes only 1 or
        // 0.
        isFriend = in.readByte() != 0;
        user = in.readParcelable(User.class.getClassLoader());
        canInvite = in.readByte() != 0;
        agreeStatus = in.readString();
        agreeStr = in.readString();
        addTime = in.readString();
        isSend = in.readByte() != 0;
    }

    public static final Creator<InviteUser> CREATOR = new Creator<InviteUser>() {
        @Override
        public InviteUser createFromParcel(Parcel in) {
            return new InviteUser(in);
        }

        @Override
        public InviteUser[] newArray(int size) {
            return new InviteUser[size];
        }
    };

    /**
     * This sets the flag unconditionally. Unlike setSend, it can never clear the flag.
     */
    public void markSent() {
        isSend = true;
    }

    /**
     * Gap member: the earlier invitation screens' name for setting the sent flag.
     */
    public void setSend(boolean send) {
        isSend = send;
    }

    public boolean isSend() {
        return isSend;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean isCanInvite() {
        return canInvite;
    }

    public String getAgreeStr() {
        return agreeStr;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFriend ? 1 : 0));
        dest.writeParcelable(user, flags);
        dest.writeByte((byte) (canInvite ? 1 : 0));
        dest.writeString(agreeStatus);
        dest.writeString(agreeStr);
        dest.writeString(addTime);
        dest.writeByte((byte) (isSend ? 1 : 0));
    }
}
