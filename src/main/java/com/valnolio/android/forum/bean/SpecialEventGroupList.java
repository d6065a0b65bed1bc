/*
 * API result whose "response" holds a SpecialEventGroupListItem, alongside the notifications list
 * and the APIRes base fields. Parceling goes base fields, notifications, response, and the Parcel
 * constructor reads in that same order. Adding a field therefore means changing both methods at
 * the same position.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialEventGroupList extends APIRes {
  @SerializedName("notifications")
  private ArrayList<APINotify> notifications = null;
  @SerializedName("response")
  private SpecialEventGroupListItem response = null;

  public SpecialEventGroupList() {
  }

  protected SpecialEventGroupList(Parcel in) {
    super(in);
    this.notifications = in.createTypedArrayList(APINotify.CREATOR);
    // The nested item is rebuilt through the CREATOR of the class whose name was written into the
    // parcel; a null response reads back as null.
    this.response = in.readParcelable(TopicDetailItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.notifications);
    // The response is written with flags 0, whatever flags the caller passed in.
    dest.writeParcelable(this.response, 0);
  }

  public ArrayList<APINotify> getNotifications() {
    return notifications;
  }

  public void setNotifications(ArrayList<APINotify> notifications) {
    this.notifications = notifications;
  }

  public SpecialEventGroupListItem getResponse() {
    return response;
  }

  public void setResponse(SpecialEventGroupListItem response) {
    this.response = response;
  }

  public static final Parcelable.Creator<SpecialEventGroupList> CREATOR = new Parcelable.Creator<SpecialEventGroupList>() {
    @Override
    public SpecialEventGroupList createFromParcel(Parcel source) {
      return new SpecialEventGroupList(source);
    }

    @Override
    public SpecialEventGroupList[] newArray(int size) {
      return new SpecialEventGroupList[size];
    }
  };
}
