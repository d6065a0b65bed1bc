/*
 * Has the same layout as SpecialEventGroupListItem but nests a single SpecialEvent in place of a
 * SpecialEventGroup. It holds host strings from "image_host" and "avatar_image_host", then the
 * event from "specialevent". The Parcel order is host, avatarHost, specialevent on both write and
 * read.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialEventListItem implements Parcelable {
  @SerializedName("image_host")
  private String host = null;
  @SerializedName("avatar_image_host")
  private String avatarHost = null;
  @SerializedName("specialevent")
  private SpecialEvent specialevent = null;

  /**
   * Gson can build instances through this constructor, so any key absent from the JSON leaves its
   * field null.
   */
  public SpecialEventListItem() {
  }

  protected SpecialEventListItem(Parcel in) {
    this.host = in.readString();
    this.avatarHost = in.readString();
    // Must come after the two readString calls to match writeToParcel; swapping them would misread
    // the parcel.
    this.specialevent = in.readParcelable(SpecialEvent.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.host);
    // writeString accepts null, and readString in the Parcel constructor returns it as null.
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

  public SpecialEvent getSpecialevent() {
    return specialevent;
  }

  public void setSpecialevent(SpecialEvent specialevent) {
    this.specialevent = specialevent;
  }

  public static final Parcelable.Creator<SpecialEventListItem> CREATOR = new Parcelable.Creator<SpecialEventListItem>() {
    @Override
    public SpecialEventListItem createFromParcel(Parcel source) {
      return new SpecialEventListItem(source);
    }

    @Override
    public SpecialEventListItem[] newArray(int size) {
      return new SpecialEventListItem[size];
    }
  };
}
