/*
 * API result that carries a TopicsListItem under "response" and a list of APINotify under
 * "notifications". Both are parceled after the APIRes base fields in a fixed order, which the
 * Parcel constructor follows on read.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicsList extends APIRes {
  @SerializedName("notifications")
  private ArrayList<APINotify> notifications = null;
  @SerializedName("response")
  private TopicsListItem response = null;

  public TopicsList() {
  }

  protected TopicsList(Parcel in) {
    super(in);
    // Reads notifications after super(in), matching the write order; a null list comes back as
    // null.
    this.notifications = in.createTypedArrayList(APINotify.CREATOR);
    this.response = in.readParcelable(TopicsListItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.notifications);
    // Passes the caller's flags on to the nested TopicsListItem.
    dest.writeParcelable(this.response, flags);
  }

  public ArrayList<APINotify> getNotifications() {
    return notifications;
  }

  public void setNotifications(ArrayList<APINotify> notifications) {
    this.notifications = notifications;
  }

  public TopicsListItem getResponse() {
    return response;
  }

  public void setResponse(TopicsListItem response) {
    this.response = response;
  }

  /**
   * Android looks up this static CREATOR to rebuild instances; newArray returns an array of nulls
   * of the given size.
   */
  public static final Parcelable.Creator<TopicsList> CREATOR = new Parcelable.Creator<TopicsList>() {
    @Override
    public TopicsList createFromParcel(Parcel source) {
      return new TopicsList(source);
    }

    @Override
    public TopicsList[] newArray(int size) {
      return new TopicsList[size];
    }
  };
}
