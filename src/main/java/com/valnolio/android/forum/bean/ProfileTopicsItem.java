/*
 * Holds one profile-topics payload: two host strings and a nested ProfileTopicsItems. Gson fills
 * it from the JSON keys named in the annotations, or it is rebuilt from a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order (host, avatarImageHost, topics),
 * because a Parcel is read back by position.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileTopicsItem implements Parcelable {
  @SerializedName("image_host")
  private String host = null;
  @SerializedName("avatar_image_host")
  private String avatarImageHost = null;
  @SerializedName("topics")
  private ProfileTopicsItems topics = null;

  /**
   * Gson can use this no-arg constructor, so keys absent from the JSON leave the fields at their
   * null initializers.
   */
  public ProfileTopicsItem() {
  }

  protected ProfileTopicsItem(Parcel in) {
    this.host = in.readString();
    this.avatarImageHost = in.readString();
    // readParcelable returns null when null was written, so a missing topics object comes back
    // through the round trip as null.
    this.topics = in.readParcelable(ProfileTopicsItems.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.host);
    dest.writeString(this.avatarImageHost);
    dest.writeParcelable(this.topics, flags);
  }

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public String getAvatarImageHost() {
    return avatarImageHost;
  }

  public void setAvatarImageHost(String avatarImageHost) {
    this.avatarImageHost = avatarImageHost;
  }

  public ProfileTopicsItems getTopics() {
    return topics;
  }

  public void setTopics(ProfileTopicsItems topics) {
    this.topics = topics;
  }

  public static final Parcelable.Creator<ProfileTopicsItem> CREATOR = new Parcelable.Creator<ProfileTopicsItem>() {
    @Override
    public ProfileTopicsItem createFromParcel(Parcel source) {
      return new ProfileTopicsItem(source);
    }

    @Override
    public ProfileTopicsItem[] newArray(int size) {
      return new ProfileTopicsItem[size];
    }
  };
}
