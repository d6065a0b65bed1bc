/*
 * Holds four string fields of a user (id, username, name and profile image), filled by Gson from
 * the keys in each @SerializedName and passed along as a Parcelable. The id is kept as a String,
 * unlike the long ids of the other beans in this package.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a market user.
 */
public class UserBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image")
    private String profileImage;

    public UserBean() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Because all four are strings,
     * a swapped order would not fail; it would silently put values in the wrong fields, such as
     * the username landing in name.
     */
    protected UserBean(Parcel in) {
        id = in.readString();
        username = in.readString();
        name = in.readString();
        profileImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(name);
        dest.writeString(profileImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
