/*
 * Wraps an API result that carries one Score under the "post" key. The base APIRes fields are
 * parceled first and the Score after them, in the same order on read and on write.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScorePost extends APIRes {
  @SerializedName("post")
  private Score post = null;

  public ScorePost() {
  }

  protected ScorePost(Parcel in) {
    // Must run before post is read, because writeToParcel writes the superclass fields first and
    // the Parcel is read by position.
    super(in);
    this.post = in.readParcelable(Score.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.post, flags);
  }

  public Score getPost() {
    return post;
  }

  public void setPost(Score post) {
    this.post = post;
  }

  public static final Parcelable.Creator<ScorePost> CREATOR = new Parcelable.Creator<ScorePost>() {
    @Override
    public ScorePost createFromParcel(Parcel source) {
      return new ScorePost(source);
    }

    @Override
    public ScorePost[] newArray(int size) {
      return new ScorePost[size];
    }
  };
}
