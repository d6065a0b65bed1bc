/*
 * API result that carries suggested users: the APIRes base fields, an APINotify list and a
 * SuggestionUserListItem under "response". writeToParcel writes the base fields, notifications and
 * response in that order. The Parcel constructor must read them the same way, starting with
 * super(in).
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SuggestionUserList extends APIRes {
  @SerializedName("notifications")
  private ArrayList<APINotify> notifications = null;
  @SerializedName("response")
  private SuggestionUserListItem response = null;

  public SuggestionUserList() {
  }

  protected SuggestionUserList(Parcel in) {
    super(in);
    this.notifications = in.createTypedArrayList(APINotify.CREATOR);
    this.response = in.readParcelable(SuggestionUserListItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The read side rebuilds this list through APINotify.CREATOR; a null list is written as a
    // marker and read back as null.
    dest.writeTypedList(this.notifications);
    dest.writeParcelable(this.response, flags);
  }

  public ArrayList<APINotify> getNotifications() {
    return notifications;
  }

  public void setNotifications(ArrayList<APINotify> notifications) {
    this.notifications = notifications;
  }

  public SuggestionUserListItem getResponse() {
    return response;
  }

  public void setResponse(SuggestionUserListItem response) {
    this.response = response;
  }

  public static final Parcelable.Creator<SuggestionUserList> CREATOR = new Parcelable.Creator<SuggestionUserList>() {
    @Override
    public SuggestionUserList createFromParcel(Parcel source) {
      return new SuggestionUserList(source);
    }

    @Override
    public SuggestionUserList[] newArray(int size) {
      return new SuggestionUserList[size];
    }
  };
}
