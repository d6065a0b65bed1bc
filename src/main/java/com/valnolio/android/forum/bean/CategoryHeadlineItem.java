/*
 * Describes one category in a headline listing: the Category, a count and a list of
 * CategoryHeadlineItemItem entries, filled by Gson from "category", "count" and "items". It is
 * Parcelable so it can travel in a Bundle or Intent.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryHeadlineItem implements Parcelable {

	@SerializedName("category")
	private Category category = null;
	/**
	 * count stays 0 when the JSON has no "count" key, because Gson uses the no-argument
	 * constructor and keeps the initializer's value.
	 */
	@SerializedName("count")
	private int count = 0;
	@SerializedName("items")
	private ArrayList<CategoryHeadlineItemItem> items = null;

	public CategoryHeadlineItem() {
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList<CategoryHeadlineItemItem> getItems() {
		return items;
	}

	public void setItems(ArrayList<CategoryHeadlineItemItem> items) {
		this.items = items;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.category, flags);
		dest.writeInt(this.count);
		dest.writeTypedList(this.items);
	}

	/**
	 * Reads category, count and items in writeToParcel's order; items are rebuilt one by one
	 * through CategoryHeadlineItemItem.CREATOR.
	 */
	protected CategoryHeadlineItem(Parcel in) {
		this.category = in.readParcelable(Category.class.getClassLoader());
		this.count = in.readInt();
		this.items = in.createTypedArrayList(CategoryHeadlineItemItem.CREATOR);
	}

	public static final Parcelable.Creator<CategoryHeadlineItem> CREATOR = new Parcelable.Creator<CategoryHeadlineItem>() {
		@Override
		public CategoryHeadlineItem createFromParcel(Parcel source) {
			return new CategoryHeadlineItem(source);
		}

		@Override
		public CategoryHeadlineItem[] newArray(int size) {
			return new CategoryHeadlineItem[size];
		}
	};
}
