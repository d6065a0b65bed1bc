/*
 * Holds a Gson-mapped count and list of TopicPostsItem. Unlike its sibling beans it parcels the
 * list with writeList/readArrayList, which writes each element with its type and reads it back
 * using TopicPostsItem's class loader.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopicPosts implements Parcelable {
	@SerializedName("count")
	private int count = 0;
	@SerializedName("items")
	private ArrayList<TopicPostsItem> items = null;

	public int describeContents() {
		return 0;
	}

	public ArrayList getItems() {
		return this.items;
	}

	public void writeToParcel(Parcel dest, int paramInt) {
		dest.writeInt(this.count);
		dest.writeList(this.items);
	}

	public static final Parcelable.Creator<TopicPosts> CREATOR = new Parcelable.Creator() {
		public TopicPosts createFromParcel(Parcel source) {
			// The Creator builds an empty instance and assigns both fields directly, in write
			// order.
			TopicPosts o = new TopicPosts();
			o.count = source.readInt();
			o.items = source.readArrayList(TopicPostsItem.class.getClassLoader());
			return o;
		}

		public TopicPosts[] newArray(int size) {
			return new TopicPosts[size];
		}
	};
}
