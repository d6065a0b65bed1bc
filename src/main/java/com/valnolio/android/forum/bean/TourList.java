/*
 * Holds a Gson-mapped count and list of TourItem entries. It is parceled as an int followed by a
 * typed list, which the Parcel constructor reads back in the same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TourList implements Parcelable {
	@SerializedName("count")
	private int count = 0;
	@SerializedName("items")
	private ArrayList<TourItem> items = null;

	/**
	 * Returns the stored list itself as a raw ArrayList; it is null when JSON had no items.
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

	public static final Parcelable.Creator<TourList> CREATOR = new Parcelable.Creator() {
		public TourList createFromParcel(Parcel paramAnonymousParcel) {
			return new TourList(paramAnonymousParcel);
		}

		public TourList[] newArray(int size) {
			return new TourList[size];
		}
	};

	public TourList(Parcel parcel) {
		this.count = parcel.readInt();
		// Relies on TourItem.CREATOR to rebuild each element; a list written as null comes back
		// null.
		this.items = parcel.createTypedArrayList(TourItem.CREATOR);
	}
}
