/*
 * Carries the body of a follow-action reply: two host strings from "image_host" and
 * "avatar_image_host", the User, and a FollowActionList under "following". Gson fills it from
 * JSON, and the Parcelable code writes and reads the four fields in one fixed order: host,
 * avatarImageHost, user, following.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FollowActionResponse implements Parcelable {

	/**
	 * The field name host differs from its JSON key image_host; the annotation, not the field
	 * name, decides the mapping, so renaming the field is harmless but changing the annotation
	 * breaks parsing.
	 */
	@SerializedName("image_host")
	private String host = null;

	@SerializedName("avatar_image_host")
	private String avatarImageHost = null;

	@SerializedName("user")
	private User user = null;

	@SerializedName("following")
	private FollowActionList following = null;

	public FollowActionResponse() {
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

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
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
		dest.writeParcelable(this.user, flags);
		dest.writeParcelable(this.following, flags);
	}

	/**
	 * Each nested object is read with its own class's loader so Android can find that class's
	 * CREATOR.
	 */
	protected FollowActionResponse(Parcel in) {
		this.host = in.readString();
		this.avatarImageHost = in.readString();
		this.user = in.readParcelable(User.class.getClassLoader());
		this.following = in.readParcelable(FollowActionList.class.getClassLoader());
	}

	public static final Parcelable.Creator<FollowActionResponse> CREATOR = new Parcelable.Creator<FollowActionResponse>() {
		@Override
		public FollowActionResponse createFromParcel(Parcel source) {
			return new FollowActionResponse(source);
		}

		@Override
		public FollowActionResponse[] newArray(int size) {
			return new FollowActionResponse[size];
		}
	};
}
