/*
 * Wraps a categories API reply: a notification list and a CategoriesItem, mapped by Gson from
 * "notifications" and "response", on top of the fields APIRes holds. As a Parcelable it writes the
 * APIRes part first, then its own fields, and its Parcel constructor reads them back in that same
 * order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoriesAPI extends APIRes implements Parcelable {
	
	@SerializedName("notifications")
	private ArrayList<APINotify> notifications = null;
	
	@SerializedName("response")
	private CategoriesItem response = null;

	public CategoriesAPI() {
	}

	
	public ArrayList<APINotify> getNotifications() {
		return notifications;
	}

	public void setNotifications(ArrayList<APINotify> notifications) {
		this.notifications = notifications;
	}

	public CategoriesItem getResponse() {
		return response;
	}

	public void setResponse(CategoriesItem response) {
		this.response = response;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.notifications);
		dest.writeParcelable(this.response, flags);
	}

	protected CategoriesAPI(Parcel in) {
		super(in);
		// A list written as null by writeTypedList comes back as null here, not as an empty list.
		this.notifications = in.createTypedArrayList(APINotify.CREATOR);
		this.response = in.readParcelable(CategoriesItem.class.getClassLoader());
	}

	public static final Parcelable.Creator<CategoriesAPI> CREATOR = new Parcelable.Creator<CategoriesAPI>() {
		@Override
		public CategoriesAPI createFromParcel(Parcel source) {
			return new CategoriesAPI(source);
		}

		@Override
		public CategoriesAPI[] newArray(int size) {
			return new CategoriesAPI[size];
		}
	};
}
