/*
 * Wraps a single Gson-mapped topics section, a TopicsItem, and parcels it as one nested
 * Parcelable. The section stays null when the JSON omits it, and null survives the round trip.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicsListItem implements Parcelable {
	@SerializedName("topics")
	private TopicsItem topics = null;

	public int describeContents() {
		return 0;
	}

	public TopicsItem getTopics() {
		return this.topics;
	}

	public void writeToParcel(Parcel dest, int paramInt) {
		dest.writeParcelable(this.topics, paramInt);
	}

	public static final Parcelable.Creator<TopicsListItem> CREATOR = new Parcelable.Creator() {
		public TopicsListItem createFromParcel(Parcel paramAnonymousParcel) {
			return new TopicsListItem(paramAnonymousParcel);
		}

		public TopicsListItem[] newArray(int size) {
			return new TopicsListItem[size];
		}
	};

	public TopicsListItem(Parcel parcel) {
		// Uses TopicsItem's class loader so the nested object written by writeParcelable can be
		// rebuilt.
		this.topics = parcel.readParcelable(TopicsItem.class.getClassLoader());
	}
}
