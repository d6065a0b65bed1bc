/*
 * Wraps a follow-action API reply: notifications plus a FollowActionResponse, mapped by Gson from
 * "notifications" and "response" on top of the APIRes fields. Parcel writing and reading both go
 * APIRes fields first, then notifications, then response.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowAction extends APIRes implements Parcelable {

	@SerializedName("notifications")
	private ArrayList<APINotify> notifications = null;

	@SerializedName("response")
	private FollowActionResponse response = null;

	public FollowAction() {
	}

	public ArrayList<APINotify> getNotifications() {
		return notifications;
	}

	public void setNotifications(ArrayList<APINotify> notifications) {
		this.notifications = notifications;
	}

	public FollowActionResponse getResponse() {
		return response;
	}

	public void setResponse(FollowActionResponse response) {
		this.response = response;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes first, so the Parcel constructor must call super(in) before
		// reading this class's own fields.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.notifications);
		dest.writeParcelable(this.response, flags);
	}

	protected FollowAction(Parcel in) {
		super(in);
		this.notifications = in.createTypedArrayList(APINotify.CREATOR);
		// A null response was written as null by writeParcelable and is read back as null.
		this.response = in.readParcelable(FollowActionResponse.class.getClassLoader());
	}

	public static final Parcelable.Creator<FollowAction> CREATOR = new Parcelable.Creator<FollowAction>() {
		@Override
		public FollowAction createFromParcel(Parcel source) {
			return new FollowAction(source);
		}

		@Override
		public FollowAction[] newArray(int size) {
			return new FollowAction[size];
		}
	};
}
