/*
 * Groups the image host, the avatar image host and a SuggestionUserItem from the "image_host",
 * "avatar_image_host" and "suggestions" JSON keys. It parcels them as two strings followed by the
 * nested Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SuggestionUserListItem implements Parcelable {
  @SerializedName("image_host")
  private String host = null;
  @SerializedName("avatar_image_host")
  private String avatarHost = null;
  @SerializedName("suggestions")
  private SuggestionUserItem suggestions = null;

  public SuggestionUserListItem() {
  }

  /**
   * Reads the strings first and suggestions last, matching writeToParcel; reordering either side
   * would shift every later read.
   */
  protected SuggestionUserListItem(Parcel in) {
    this.host = in.readString();
    this.avatarHost = in.readString();
    // The class loader of SuggestionUserItem is used to resolve the nested class by the name
    // written into the parcel; a null written here comes back as null.
    this.suggestions = in.readParcelable(SuggestionUserItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.host);
    dest.writeString(this.avatarHost);
    // The caller's flags are passed on to the nested object's writeToParcel.
    dest.writeParcelable(this.suggestions, flags);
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

  public SuggestionUserItem getSuggestions() {
    return suggestions;
  }

  public void setSuggestions(SuggestionUserItem suggestions) {
    this.suggestions = suggestions;
  }

  public static final Parcelable.Creator<SuggestionUserListItem> CREATOR = new Parcelable.Creator<SuggestionUserListItem>() {
    @Override
    public SuggestionUserListItem createFromParcel(Parcel source) {
      return new SuggestionUserListItem(source);
    }

    @Override
    public SuggestionUserListItem[] newArray(int size) {
      return new SuggestionUserListItem[size];
    }
  };
}
