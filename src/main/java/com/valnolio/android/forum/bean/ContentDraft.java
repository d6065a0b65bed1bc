/*
 * Stores a draft's id, text and creation date; it is built empty and filled through setters, or
 * parsed by Gson, and is moved between components as a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentDraft implements Parcelable {



    public static final Parcelable.Creator<ContentDraft> CREATOR = new Parcelable.Creator<ContentDraft>() {

        @Override
        public ContentDraft createFromParcel(Parcel in) {
            return new ContentDraft(in);
        }

        @Override
        public ContentDraft[] newArray(int size) {
            return new ContentDraft[size];
        }
    };

    @SerializedName("id")
    private int id          = 0;

    @SerializedName("content")
    private String content       = null;

    /**
     * The creation date is kept as the string it was given; nothing here parses or checks it.
     */
    @SerializedName("create_date")
    private String createDate    = null;

    public ContentDraft() {
        super();
    }

    /**
     * Ignores its int argument and yields the same empty draft as the no-argument constructor,
     * with id 0 and null strings.
     */
    public ContentDraft(int i) {}

    /**
     * Reads int, string, string in the order writeToParcel writes them.
     */
    public ContentDraft(Parcel in) {
        id         = in.readInt();
        content    = in.readString();
        createDate = in.readString();
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(createDate);
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
