/*
 * Maps a response whose "response" object holds a count and a list of UserActivity, on top of what
 * DefaultBean maps. The outer bean parcels only that response object, as a nested Parcelable. The
 * nested ResponseBean parcels the count and the list as an int and a typed list. Reading follows
 * the same nesting in reverse.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class UserActivityResponse extends DefaultBean implements Parcelable {
	@SerializedName("response")
	private ResponseBean response = null;

	public static class ResponseBean implements Parcelable {
		/**
		 * Returns the stored list itself as a raw ArrayList; it is null when JSON had no items.
		 */
		public ArrayList getItems() {
			return this.items;
		}

		public int describeContents() {
			return 0;
		}

		@SerializedName("count")
		private int count = 0;
		@SerializedName("items")
		private ArrayList<UserActivity> items = null;

		public void writeToParcel(android.os.Parcel dest, int flags) {
			dest.writeInt(this.count);
			dest.writeTypedList(this.items);
		}

		public static final Creator<ResponseBean> CREATOR = new Creator() {
			public UserActivityResponse.ResponseBean createFromParcel(Parcel source) {
				return new ResponseBean(source);
			}

			public UserActivityResponse.ResponseBean[] newArray(int size) {
				return new ResponseBean[size];
			}
		};

		/**
		 * Reads the count and list in write order, and UserActivity.CREATOR rebuilds each element.
		 */
		public ResponseBean(Parcel parcel) {
			this.count = parcel.readInt();
			this.items = parcel.createTypedArrayList(UserActivity.CREATOR);
		}
	}

	public ResponseBean getResponse() {
		return this.response;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Only the response field is written, and the Creator below restores just that field on a
		// new no-argument instance.
		dest.writeParcelable(this.response, flags);
	}

	public static final Parcelable.Creator<UserActivityResponse> CREATOR = new Parcelable.Creator() {
		public UserActivityResponse createFromParcel(Parcel source) {
			UserActivityResponse result = new UserActivityResponse();
			// A response written as null reads back as null.
			result.response = source.readParcelable(ResponseBean.class.getClassLoader());
			return result;
		}

		public UserActivityResponse[] newArray(int size) {
			return new UserActivityResponse[size];
		}
	};
}
