/*
 * Records one uploaded image: id, full and preview URLs, file name and size, MIME type, source
 * editor, upload type, and creation and last-use dates. Fields are filled either by Gson from JSON
 * or one by one through the setters, for instance when a record is built locally. The record is
 * parceled as ten values in a fixed order that the Parcel constructor reads back. The dates are
 * kept as the raw strings received and are never parsed here.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadedImageHistory implements Parcelable {
	@SerializedName("id")
	private long id;
	@SerializedName("image_url")
	private String imageUrl;
	@SerializedName("preview_url")
	private String previewUrl;
	@SerializedName("file_name")
	private String fileName;
	@SerializedName("file_size")
	private long fileSize;
	@SerializedName("mime_type")
	private String mimeType;
	@SerializedName("source_editor")
	private String sourceEditor;
	@SerializedName("upload_type")
	private String uploadType;
	@SerializedName("create_date")
	private String createDate;
	@SerializedName("last_used_date")
	private String lastUsedDate;

	public long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLastUsedDate(String lastUsedDate) {
		this.lastUsedDate = lastUsedDate;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	public void setSourceEditor(String sourceEditor) {
		this.sourceEditor = sourceEditor;
	}

	public void setUploadType(String uploadType) {
		this.uploadType = uploadType;
	}

	public int describeContents() {
		return 0;
	}

	public String getPreviewUrl() {
		return this.previewUrl;
	}

	public String getSourceEditor() {
		return this.sourceEditor;
	}

	/**
	 * Writes ten values, long id, three strings, long size, then five strings. The Parcel
	 * constructor must read the same types in the same order, or every later field gets a wrong
	 * value.
	 */
	public void writeToParcel(Parcel dest, int paramInt) {
		dest.writeLong(this.id);
		dest.writeString(this.imageUrl);
		dest.writeString(this.previewUrl);
		dest.writeString(this.fileName);
		dest.writeLong(this.fileSize);
		dest.writeString(this.mimeType);
		dest.writeString(this.sourceEditor);
		dest.writeString(this.uploadType);
		dest.writeString(this.createDate);
		dest.writeString(this.lastUsedDate);
	}

	public static final Parcelable.Creator<UploadedImageHistory> CREATOR = new Parcelable.Creator() {
		public UploadedImageHistory createFromParcel(Parcel parcel) {
			return new UploadedImageHistory(parcel);
		}

		public UploadedImageHistory[] newArray(int size) {
			return new UploadedImageHistory[size];
		}
	};

	/**
	 * Mirrors writeToParcel field for field; a String written as null reads back as null.
	 */
	public UploadedImageHistory(Parcel parcel) {
		this.id = parcel.readLong();
		this.imageUrl = parcel.readString();
		this.previewUrl = parcel.readString();
		this.fileName = parcel.readString();
		this.fileSize = parcel.readLong();
		this.mimeType = parcel.readString();
		this.sourceEditor = parcel.readString();
		this.uploadType = parcel.readString();
		this.createDate = parcel.readString();
		this.lastUsedDate = parcel.readString();
	}

	/**
	 * No-argument constructor, giving Gson an instance to fill and letting callers build a record
	 * through the setters.
	 */
	public UploadedImageHistory() {
	}

	/**
	 * Ignores its argument and leaves every field at its default, just like the no-argument
	 * constructor.
	 */
	public UploadedImageHistory(int i) {
	}
}
