/*
 * Holds a message count and a list of message items, read from the count and items JSON keys and
 * moved between components as a Parcelable. createFromParcel reads the int and then the list, in
 * the order writeToParcel writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Messages implements Parcelable {

	// ◎msg_list
	public static final Parcelable.Creator<Messages> CREATOR = new Creator<Messages>() {

		@Override
		public Messages createFromParcel(Parcel source) {
			Messages bean = new Messages();

			bean.count = source.readInt();
			// readArrayList needs the MessageItem class loader to rebuild each element that
			// writeList stored; a null list written by writeList reads back as null.
			bean.items = source.readArrayList(MessageItem.class
					.getClassLoader());

			return bean;
		}

		@Override
		public Messages[] newArray(int size) {
			return new Messages[size];
		}

	};

	// ◎要收取的message數
	// ▽member
	@SerializedName("count")
	private int count = 0;

	// ◎向伺服器所要的訊息
	// ▽member
	@SerializedName("items")
	private ArrayList<MessageItem> items = null;

	@Override
	public int describeContents() {
		return 0;
	}

	// ◎將物件存起
	// ▽Parcelable
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(count);
		dest.writeList(items);

	}

	// ◎get set
	// ▽count
	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	// ▽item
	public ArrayList<MessageItem> getItems() {
		return this.items;
	}

	public void setItems(ArrayList<MessageItem> items) {
		this.items = items;
	}

}
