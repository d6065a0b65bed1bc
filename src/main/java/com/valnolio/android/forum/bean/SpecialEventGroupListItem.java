/*
 * Bundles an image host, an avatar image host and a SpecialEventGroup, matching the "image_host",
 * "avatar_image_host" and "specialevent" JSON keys. Both hosts are parceled first as plain
 * strings, then the group as a nested Parcelable. The Parcel constructor reads them in the same
 * order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialEventGroupListItem implements Parcelable {
  @SerializedName("image_host")
  private String host = null;
  @SerializedName("avatar_image_host")
  private String avatarHost = null;
  /**
   * Null until Gson fills it or the Parcel constructor reads it, so getSpecialevent returns null
   * when the JSON lacks the key.
   */
  @SerializedName("specialevent")
  private SpecialEventGroup specialevent = null;

  public SpecialEventGroupListItem() {
  }

  protected SpecialEventGroupListItem(Parcel in) {
    this.host = in.readString();
    this.avatarHost = in.readString();
    // readParcelable returns null if writeParcelable was given null, so a missing group comes back
    // through the round trip as null.
    this.specialevent = in.readParcelable(SpecialEventGroup.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.host);
    dest.writeString(this.avatarHost);
    dest.writeParcelable(this.specialevent, flags);
  }

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public String getAvatarHost() {
    return avatarHost;
  }

  public void setAvatarHost(String avatarHost) {
    this.avatarHost = avatarHost;
  }

  public SpecialEventGroup getSpecialevent() {
    return specialevent;
  }

  public void setSpecialevent(SpecialEventGroup specialevent) {
    this.specialevent = specialevent;
  }

  public static final Parcelable.Creator<SpecialEventGroupListItem> CREATOR = new Parcelable.Creator<SpecialEventGroupListItem>() {
    @Override
    public SpecialEventGroupListItem createFromParcel(Parcel source) {
      return new SpecialEventGroupListItem(source);
    }

    @Override
    public SpecialEventGroupListItem[] newArray(int size) {
      return new SpecialEventGroupListItem[size];
    }
  };
}
