/*
 * Holds the body of the home following reply: the image and avatar host strings and the
 * HomeFollowingFeedItem under "feed". Gson fills it through the annotations, and the Parcelable
 * code writes host, avatarHost and feed in that order and reads them back the same way.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeFollowingListItem implements Parcelable {

	/**
	 * The field names host and avatarHost differ from the JSON keys; only the annotations tie them
	 * to "image_host" and "avatar_image_host".
	 */
	@SerializedName("image_host")
	private String host = null;
	@SerializedName("avatar_image_host")
	private String avatarHost = null;
	@SerializedName("feed")
	private HomeFollowingFeedItem feed = null;

	public HomeFollowingListItem() {
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getAvatarHost() {
		return avatarHost;
	}

	public void setAvatarHost(String avatarHost) {
		this.avatarHost = avatarHost;
	}

	public HomeFollowingFeedItem getFeed() {
		return feed;
	}

	public void setFeed(HomeFollowingFeedItem feed) {
		this.feed = feed;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.host);
		dest.writeString(this.avatarHost);
		dest.writeParcelable(this.feed, flags);
	}

	/**
	 * A mismatch with writeToParcel's order would put avatarHost into host and misread feed.
	 */
	protected HomeFollowingListItem(Parcel in) {
		this.host = in.readString();
		this.avatarHost = in.readString();
		this.feed = in.readParcelable(HomeFollowingFeedItem.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeFollowingListItem> CREATOR = new Parcelable.Creator<HomeFollowingListItem>() {
		@Override
		public HomeFollowingListItem createFromParcel(Parcel source) {
			return new HomeFollowingListItem(source);
		}

		@Override
		public HomeFollowingListItem[] newArray(int size) {
			return new HomeFollowingListItem[size];
		}
	};
}
