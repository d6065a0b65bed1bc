/*
 * Holds one member: id, username, friend and selected flags, profile image, remark and last login
 * time. It is read by Gson from JSON, built in code through its constructors and setters, or
 * copied through a Parcel. Other beans embed it: TopicBean and TopicPostsItem write it with
 * writeParcelable, and TopicPostsItem also writes lists of it with writeTypedList using CREATOR. A
 * change to this parcel layout therefore changes theirs.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("username")
    private String username = null;

    @SerializedName("is_friend")
    private boolean isFriend = false;

    @SerializedName("profile_image")
    private String profileImage = null;

    /**
     * Set from JSON or by setSelected, and parcelled as one byte.
     */
    @SerializedName("is_selected")
    private boolean isSelected = false;

    @SerializedName("remark")
    private String remark = null;

    /**
     * Defaults to 0L when the JSON omits last_login.
     */
    @SerializedName("last_login")
    private long lastLogin = 0L;

    /**
     * All fields keep their defaults until setters run.
     */
    public User() {

    }

    /**
     * Builds a user with only an id; the other fields stay null, false or 0.
     */
    public User(long id) {
        this.id = id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setFriend(boolean friend) {
        isFriend = friend;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public final long getId() {
        return id;
    }

    public final boolean isFriend() {
        return isFriend;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final String getUsername() {
        return username;
    }

    public final String getRemark() {
        return remark;
    }

    // Gap member: how the signed-in reader and this member follow each other, as the earlier member
    // lists read it ("follower", "followingMe", ... or empty); not parcelled.
    @SerializedName("relationship")
    private String relationship = null;

    public final String getRelationship() {
        return relationship;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public final long getLastLogin() {
        return lastLogin;
    }

    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public User(Parcel in) {
        // Order is id, username, isFriend, profileImage, isSelected, remark, lastLogin, and it
        // must match writeToParcel exactly.
        id = in.readLong();
        username = in.readString();
        isFriend = in.readByte() != 0;
        profileImage = in.readString();
        isSelected = in.readByte() != 0;
        remark = in.readString();
        lastLogin = in.readLong();
    }

    /**
     * Called directly by TopicPostsItem's createTypedArrayList, and reached by readParcelable
     * through the class name written with each user.
     */
    public final static Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor; booleans become single bytes of 1 or 0.
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeByte((byte) (isFriend ? 1 : 0));
        dest.writeString(profileImage);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(remark);
        dest.writeLong(lastLogin);
    }
}
