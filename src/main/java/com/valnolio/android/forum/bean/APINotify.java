/*
 * Holds one notification, a type string and an APINotifyItem, filled by Gson from the "type" and
 * "item" JSON keys and passed between Android components as a Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class APINotify implements Parcelable{

	@SerializedName("type")
	private String type = null;

	@SerializedName("item")
	private APINotifyItem item = null;

	public APINotify() {
	}

	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public APINotifyItem getItem() {
		return item;
	}

	public void setItem(APINotifyItem item) {
		this.item = item;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeParcelable(this.item, 0);
	}

	/**
	 * Reads fields in the same order writeToParcel wrote them, type then item; changing one order
	 * without the other corrupts the restored object.
	 */
	protected APINotify(Parcel in) {
		this.type = in.readString();
		this.item = in.readParcelable(APINotifyItem.class.getClassLoader());
	}

	public static final Parcelable.Creator<APINotify> CREATOR = new Parcelable.Creator<APINotify>() {
		@Override
		public APINotify createFromParcel(Parcel source) {
			return new APINotify(source);
		}

		@Override
		public APINotify[] newArray(int size) {
			return new APINotify[size];
		}
	};
}
