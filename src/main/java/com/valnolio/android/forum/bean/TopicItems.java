/*
 * Holds a Gson-mapped count and list of TopicItem and passes them through a Parcel as an int
 * followed by a typed list. The Parcel constructor reads them back in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopicItems implements Parcelable {
	@SerializedName("count")
	private int count = 0;
	@SerializedName("items")
	private ArrayList<TopicItem> items = null;

	/**
	 * Returns the stored list itself, as a raw ArrayList; it is null when JSON had no items.
	 */
	public ArrayList getItems() {
		return this.items;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int paramInt) {
		dest.writeInt(this.count);
		dest.writeTypedList(this.items);
	}

	public static final Creator<TopicItems> CREATOR = new Creator() {
		public TopicItems createFromParcel(Parcel paramAnonymousParcel) {
			return new TopicItems(paramAnonymousParcel);
		}

		public TopicItems[] newArray(int size) {
			return new TopicItems[size];
		}
	};

	public TopicItems(Parcel parcel) {
		this.count = parcel.readInt();
		// A null list written by writeTypedList comes back as null here.
		this.items = parcel.createTypedArrayList(TopicItem.CREATOR);
	}
}
