/*
 * Groups four Gson-mapped sections of a feed response: featured, topics and feed as TopicsItem,
 * and news as NewsListItem. Each section is parceled as a nested Parcelable in a fixed order, and
 * the Parcel constructor reads them back in that same order. Any section absent from the JSON
 * stays null.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicsFeaturedListItem implements Parcelable {
	@SerializedName("featured")
	private TopicsItem featured = null;
	@SerializedName("topics")
	private TopicsItem topics = null;
	@SerializedName("feed")
	private TopicsItem feed = null;
	@SerializedName("news")
	private NewsListItem news = null;

	public int describeContents() {
		return 0;
	}

	public TopicsItem getFeed() {
		return this.feed;
	}

	public NewsListItem getNews() {
		return this.news;
	}

	public TopicsItem getTopics() {
		return this.topics;
	}

	public void writeToParcel(Parcel dest, int paramInt) {
		// writeParcelable records each object's class with its data and also accepts null, so a
		// missing section survives the round trip as null.
		dest.writeParcelable(this.featured, paramInt);
		dest.writeParcelable(this.topics, paramInt);
		dest.writeParcelable(this.feed, paramInt);
		dest.writeParcelable(this.news, paramInt);
	}

	public static final Parcelable.Creator<TopicsFeaturedListItem> CREATOR = new Parcelable.Creator() {
		public TopicsFeaturedListItem createFromParcel(Parcel paramAnonymousParcel) {
			return new TopicsFeaturedListItem(paramAnonymousParcel);
		}

		public TopicsFeaturedListItem[] newArray(int size) {
			return new TopicsFeaturedListItem[size];
		}
	};

	public TopicsFeaturedListItem(Parcel parcel) {
		// The four reads must keep the write order, featured, topics, feed, news. Each read passes
		// the class loader of the type that was written.
		this.featured = parcel.readParcelable(TopicsItem.class.getClassLoader());
		this.topics = parcel.readParcelable(TopicsItem.class.getClassLoader());
		this.feed = parcel.readParcelable(TopicsItem.class.getClassLoader());
		this.news = parcel.readParcelable(NewsListItem.class.getClassLoader());
	}
}
