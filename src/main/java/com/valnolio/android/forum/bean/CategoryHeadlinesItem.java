/*
 * Holds a count and a list of CategoryHeadlineItem, the level above one category's headlines,
 * mapped by Gson from "count" and "items" and parcelable for passing between Android components.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryHeadlinesItem implements Parcelable {

	/**
	 * Stays 0 if the JSON lacks "count"; it is a separate value from items and is not computed
	 * from the list size here.
	 */
	@SerializedName("count")
	private int count = 0;
	@SerializedName("items")
	private ArrayList<CategoryHeadlineItem> items = null;

	public CategoryHeadlinesItem() {
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList<CategoryHeadlineItem> getItems() {
		return items;
	}

	public void setItems(ArrayList<CategoryHeadlineItem> items) {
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
	 * The int count is read before the list because writeToParcel writes it first; each element is
	 * rebuilt by CategoryHeadlineItem.CREATOR.
	 */
	protected CategoryHeadlinesItem(Parcel in) {
		this.count = in.readInt();
		this.items = in.createTypedArrayList(CategoryHeadlineItem.CREATOR);
	}

	public static final Parcelable.Creator<CategoryHeadlinesItem> CREATOR = new Parcelable.Creator<CategoryHeadlinesItem>() {
		@Override
		public CategoryHeadlinesItem createFromParcel(Parcel source) {
			return new CategoryHeadlinesItem(source);
		}

		@Override
		public CategoryHeadlinesItem[] newArray(int size) {
			return new CategoryHeadlinesItem[size];
		}
	};
}
