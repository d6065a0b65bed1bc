/*
 * Holds a Gson-mapped count and list of PopularTopicsTopicsItem. It is parceled as an int followed
 * by a typed list, which the Parcel constructor reads back in the same order. It is nested inside
 * the featured and plain topic list beans.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopicsItem implements Parcelable {
	@SerializedName("count")
	private int count = 0;
	@SerializedName("items")
	private ArrayList<PopularTopicsTopicsItem> items = null;

	/**
	 * Returns the stored list itself; it is null when the JSON had no items.
	 */
	public ArrayList<PopularTopicsTopicsItem> getItems() {
		return this.items;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.count);
		dest.writeTypedList(this.items);
	}

	public static final Parcelable.Creator<TopicsItem> CREATOR = new Parcelable.Creator<TopicsItem>() {
		public TopicsItem createFromParcel(Parcel source) {
			return new TopicsItem(source);
		}

		public TopicsItem[] newArray(int size) {
			return new TopicsItem[size];
		}
	};

	public TopicsItem(Parcel parcel) {
		this.count = parcel.readInt();
		// The CREATOR rebuilds each element, and a list written as null comes back as null.
		this.items = parcel.createTypedArrayList(PopularTopicsTopicsItem.CREATOR);
	}

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getCount() {
        return count;
    }
}
