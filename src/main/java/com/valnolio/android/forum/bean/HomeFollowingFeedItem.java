/*
 * Holds the home following feed's count and a list of PopularTopicsTopicsItem entries, mapped by
 * Gson from "count" and "items", and parcelable so it can be put into an Intent or Bundle.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeFollowingFeedItem implements Parcelable {

	/**
	 * Defaults to 0 when "count" is absent from the JSON, since Gson keeps the initializer's
	 * value.
	 */
	@SerializedName("count")
	private int count = 0;

	@SerializedName("items")
	private ArrayList<PopularTopicsTopicsItem> items = null;

	public HomeFollowingFeedItem() {
	}


	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList<PopularTopicsTopicsItem> getItems() {
		return items;
	}

	public void setItems(ArrayList<PopularTopicsTopicsItem> items) {
		this.items = items;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.count);
		dest.writeTypedList(this.items);
	}

	/**
	 * Reads count, then the list through PopularTopicsTopicsItem.CREATOR, matching writeToParcel;
	 * a list written as null comes back null.
	 */
	protected HomeFollowingFeedItem(Parcel in) {
		this.count = in.readInt();
		this.items = in.createTypedArrayList(PopularTopicsTopicsItem.CREATOR);
	}

	public static final Parcelable.Creator<HomeFollowingFeedItem> CREATOR = new Parcelable.Creator<HomeFollowingFeedItem>() {
		@Override
		public HomeFollowingFeedItem createFromParcel(Parcel source) {
			return new HomeFollowingFeedItem(source);
		}

		@Override
		public HomeFollowingFeedItem[] newArray(int size) {
			return new HomeFollowingFeedItem[size];
		}
	};
}
