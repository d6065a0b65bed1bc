/*
 * Carries an image-upload reply: a result code, a user id, error text, an accepted-file count and
 * the list of UploadImage entries, mapped from the JSON keys in the annotations. It does not
 * extend APIRes, so it parcels only its own five fields, in the order int, long, string, int,
 * typed list. The Parcel constructor reads them back in exactly that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadImages implements Parcelable {
  @SerializedName("get_result")
  private int result = 0;
  @SerializedName("user_id")
  private long userId = 0;
  @SerializedName("error")
  private String error = null;
  /**
   * Held separately from uploadFiles; nothing here checks it against the list size.
   */
  @SerializedName("accept_files")
  private int acceptFiles = 0;
  @SerializedName("upload_files")
  private ArrayList<UploadImage> uploadFiles = null;

  /**
   * Gson can use this constructor, so absent keys keep their 0 or null initial values.
   */
  public UploadImages() {
  }

  protected UploadImages(Parcel in) {
    this.result = in.readInt();
    this.userId = in.readLong();
    this.error = in.readString();
    this.acceptFiles = in.readInt();
    this.uploadFiles = in.createTypedArrayList(UploadImage.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.result);
    dest.writeLong(this.userId);
    dest.writeString(this.error);
    dest.writeInt(this.acceptFiles);
    dest.writeTypedList(this.uploadFiles);
  }

  public int getResult() {
    return result;
  }

  public void setResult(int result) {
    this.result = result;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public int getAcceptFiles() {
    return acceptFiles;
  }

  public void setAcceptFiles(int acceptFiles) {
    this.acceptFiles = acceptFiles;
  }

  public ArrayList<UploadImage> getUploadFiles() {
    return uploadFiles;
  }

  public void setUploadFiles(ArrayList<UploadImage> uploadFiles) {
    this.uploadFiles = uploadFiles;
  }

  public static final Parcelable.Creator<UploadImages> CREATOR = new Parcelable.Creator<UploadImages>() {
    @Override
    public UploadImages createFromParcel(Parcel source) {
      return new UploadImages(source);
    }

    @Override
    public UploadImages[] newArray(int size) {
      return new UploadImages[size];
    }
  };
}
