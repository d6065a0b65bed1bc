/*
 * Wraps the home following API reply: notifications and a HomeFollowingListItem from
 * "notifications" and "response", added to what APIRes holds. The Parcel layout is the APIRes part
 * first, then the notification list, then the response, and the Parcel constructor reads them in
 * that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeFollowingList extends APIRes implements Parcelable {

	@SerializedName("notifications")
	private ArrayList<APINotify> notifications = null;

	@SerializedName("response")
	private HomeFollowingListItem response = null;

	public HomeFollowingList() {
	}


	public ArrayList<APINotify> getNotifications() {
		return notifications;
	}

	public void setNotifications(ArrayList<APINotify> notifications) {
		this.notifications = notifications;
	}

	public HomeFollowingListItem getResponse() {
		return response;
	}

	public void setResponse(HomeFollowingListItem response) {
		this.response = response;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList records the list's size and each element, or a marker for null, so
		// createTypedArrayList can restore it.
		dest.writeTypedList(this.notifications);
		dest.writeParcelable(this.response, flags);
	}

	protected HomeFollowingList(Parcel in) {
		super(in);
		this.notifications = in.createTypedArrayList(APINotify.CREATOR);
		// The HomeFollowingListItem class loader is passed so Android can find that type's
		// CREATOR.
		this.response = in.readParcelable(HomeFollowingListItem.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeFollowingList> CREATOR = new Parcelable.Creator<HomeFollowingList>() {
		@Override
		public HomeFollowingList createFromParcel(Parcel source) {
			return new HomeFollowingList(source);
		}

		@Override
		public HomeFollowingList[] newArray(int size) {
			return new HomeFollowingList[size];
		}
	};
}
