/*
 * Carries one feed activity, a type string plus an attachments object, read from JSON keys through
 * Gson annotations and passed between Android components as a Parcelable. The Creator rebuilds it
 * by reading the same two values in the order writeToParcel writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeedActivity implements Parcelable {

	// ◎activiy 個體
	public static final Parcelable.Creator<FeedActivity> CREATOR = new Creator<FeedActivity>() {

		@Override
		public FeedActivity createFromParcel(Parcel source) {
			FeedActivity bean = new FeedActivity();

			// Reads must follow the write order in writeToParcel, type first and then attachments,
			// or each value lands in the wrong field.
			bean.type = source.readString();
			// The FeedAttachments class loader is passed so the nested Parcelable can be rebuilt.
			bean.attachments = source
					.readParcelable(FeedAttachments.class.getClassLoader());

			return bean;
		}

		@Override
		public FeedActivity[] newArray(int size) {
			return new FeedActivity[size];
		}

	};

	// ◎type
	// ▽member
	@SerializedName("type")
	private String type = null;

	// ◎attachments
	// ▽member
	@SerializedName("attachments")
	private FeedAttachments attachments = null;

	// ▽Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	// ◎將物件存起
	// ▽Parcelable
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeParcelable(attachments, flags);
	}

	// ◎get method
	// ▽type
	public String getType() {
		return this.type;
	}

	// ▽attachments
	public FeedAttachments getAttachments() {
		return this.attachments;
	}

	// ◎set method
	// ▽type
	public void setType(String type) {
		this.type = type;
	}

	// ▽attachments
	public void setAttachments(FeedAttachments attachments) {
		this.attachments = attachments;
	}

}
