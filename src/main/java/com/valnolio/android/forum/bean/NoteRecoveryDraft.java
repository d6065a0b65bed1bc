/*
 * Holds a note draft (id, nid, title, content and update date) that Gson maps from JSON through
 * the SerializedName keys, and that Android components pass between each other as a Parcelable.
 * The Parcel constructor and writeToParcel must handle the five fields in the same order, the two
 * longs first and then the three strings. If the order differs, values land in the wrong fields
 * without any error.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoteRecoveryDraft implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("nid")
    private long nid;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("updated_date")
    private String updatedDate;

    public NoteRecoveryDraft() {
    }

    public NoteRecoveryDraft(int i) {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. readString gives back null
     * wherever a null string was written, so title, content and updatedDate can come back null.
     */
    public NoteRecoveryDraft(Parcel in) {
        id = in.readLong();
        nid = in.readLong();
        title = in.readString();
        content = in.readString();
        updatedDate = in.readString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(nid);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(updatedDate);
    }

    /**
     * Android finds this field by name to recreate instances, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<NoteRecoveryDraft> CREATOR = new Creator<NoteRecoveryDraft>() {
        @Override
        public NoteRecoveryDraft createFromParcel(Parcel in) {
            return new NoteRecoveryDraft(in);
        }

        @Override
        public NoteRecoveryDraft[] newArray(int size) {
            return new NoteRecoveryDraft[size];
        }
    };
}
