/*
 * Carries a signup API result: the APIRes base fields, a list of APINotify entries and an Auth
 * object under "response". Parceling writes the base fields, then the typed list, then the Auth,
 * and the Parcel constructor reads them back in exactly that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignupAPI extends APIRes {
  @SerializedName("notifications")
  private ArrayList<APINotify> notifications = null;
  @SerializedName("response")
  private Auth response = null;

  public SignupAPI() {
  }

  protected SignupAPI(Parcel in) {
    super(in);
    // createTypedArrayList gives null when writeTypedList was given null, so an absent
    // notifications list stays null instead of becoming empty.
    this.notifications = in.createTypedArrayList(APINotify.CREATOR);
    this.response = in.readParcelable(Auth.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Called first so the layout matches super(in) in the Parcel constructor, which reads the base
    // fields before anything else.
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

  public Auth getResponse() {
    return response;
  }

  public void setResponse(Auth response) {
    this.response = response;
  }

  public static final Parcelable.Creator<SignupAPI> CREATOR = new Parcelable.Creator<SignupAPI>() {
    @Override
    public SignupAPI createFromParcel(Parcel source) {
      return new SignupAPI(source);
    }

    @Override
    public SignupAPI[] newArray(int size) {
      return new SignupAPI[size];
    }
  };
}
