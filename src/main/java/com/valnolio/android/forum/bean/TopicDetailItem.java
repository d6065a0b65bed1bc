/*
 * Holds a topic and the image host string that goes with it, mapped from "image_host" and "topic".
 * It is parceled as the string, then the Topic.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicDetailItem implements Parcelable {
  @SerializedName("image_host")
  private String host = null;
  @SerializedName("topic")
  private Topic topic = null;

  public TopicDetailItem() {
  }

  protected TopicDetailItem(Parcel in) {
    this.host = in.readString();
    // Read after the host string because writeToParcel writes the host first; a null topic reads
    // back as null.
    this.topic = in.readParcelable(Topic.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.host);
    // The Topic is written with flags 0, whatever flags were passed in.
    dest.writeParcelable(this.topic, 0);
  }

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public Topic getTopic() {
    return topic;
  }

  public void setTopic(Topic topic) {
    this.topic = topic;
  }

  public static final Parcelable.Creator<TopicDetailItem> CREATOR = new Parcelable.Creator<TopicDetailItem>() {
    @Override
    public TopicDetailItem createFromParcel(Parcel source) {
      return new TopicDetailItem(source);
    }

    @Override
    public TopicDetailItem[] newArray(int size) {
      return new TopicDetailItem[size];
    }
  };
}
