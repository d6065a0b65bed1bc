/*
 * Carries a followers reply: the two host strings and two FollowActionList values, one for
 * "followers" and one for "following". Gson maps the JSON keys through the annotations, and as a
 * Parcelable the fields go out and come back in the order host, avatarImageHost, followers,
 * following.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FollowersResponse implements Parcelable {

	@SerializedName("image_host")
	private String host = null;

	@SerializedName("avatar_image_host")
	private String avatarImageHost = null;

	/**
	 * Both list fields default to null and stay null when their key is missing from the JSON.
	 */
	@SerializedName("followers")
	private FollowActionList followers = null;

	@SerializedName("following")
	private FollowActionList following = null;

	public FollowersResponse() {
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getAvatarImageHost() {
		return avatarImageHost;
	}

	public void setAvatarImageHost(String avatarImageHost) {
		this.avatarImageHost = avatarImageHost;
	}

	public FollowActionList getFollowers() {
		return followers;
	}

	public void setFollowers(FollowActionList followers) {
		this.followers = followers;
	}

	public FollowActionList getFollowing() {
		return following;
	}

	public void setFollowing(FollowActionList following) {
		this.following = following;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.host);
		dest.writeString(this.avatarImageHost);
		dest.writeParcelable(this.followers, flags);
		dest.writeParcelable(this.following, flags);
	}

	/**
	 * followers and following share a type, so only their position in the Parcel tells them apart;
	 * swapping either read would silently exchange the two lists.
	 */
	protected FollowersResponse(Parcel in) {
		this.host = in.readString();
		this.avatarImageHost = in.readString();
		this.followers = in.readParcelable(FollowActionList.class.getClassLoader());
		this.following = in.readParcelable(FollowActionList.class.getClassLoader());
	}

	public static final Parcelable.Creator<FollowersResponse> CREATOR = new Parcelable.Creator<FollowersResponse>() {
		@Override
		public FollowersResponse createFromParcel(Parcel source) {
			return new FollowersResponse(source);
		}

		@Override
		public FollowersResponse[] newArray(int size) {
			return new FollowersResponse[size];
		}
	};
}
