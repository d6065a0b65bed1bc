/*
 * API result whose "response" holds a TopicsFeaturedListItem next to a notifications list, on top
 * of the APIRes base fields. The Parcel layout is base fields, then notifications, then response,
 * and both the constructor and writeToParcel follow it.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicsFeaturedList extends APIRes {
  @SerializedName("notifications")
  private ArrayList<APINotify> notifications = null;
  @SerializedName("response")
  private TopicsFeaturedListItem response = null;

  /**
   * Used by Gson; fields missing from the JSON keep their null defaults.
   */
  public TopicsFeaturedList() {
  }

  protected TopicsFeaturedList(Parcel in) {
    super(in);
    // A null notifications list, which writeTypedList writes as a marker, is restored as null
    // rather than as an empty list.
    this.notifications = in.createTypedArrayList(APINotify.CREATOR);
    this.response = in.readParcelable(TopicsFeaturedListItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must come before the subclass fields so that super(in) reads its own data from the start of
    // the parcel.
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.notifications);
    dest.writeParcelable(this.response, flags);
  }

  public ArrayList<APINotify> getNotifications() {
    return notifications;
  }

  public void setNotifications(ArrayList<APINotify> notifications) {
    this.notifications = notifications;
  }

  public TopicsFeaturedListItem getResponse() {
    return response;
  }

  public void setResponse(TopicsFeaturedListItem response) {
    this.response = response;
  }

  public static final Parcelable.Creator<TopicsFeaturedList> CREATOR = new Parcelable.Creator<TopicsFeaturedList>() {
    @Override
    public TopicsFeaturedList createFromParcel(Parcel source) {
      return new TopicsFeaturedList(source);
    }

    @Override
    public TopicsFeaturedList[] newArray(int size) {
      return new TopicsFeaturedList[size];
    }
  };
}
