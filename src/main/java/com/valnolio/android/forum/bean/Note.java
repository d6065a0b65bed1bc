/*
 * Holds one note with an id, title, text, a time and a creation time, read by Gson and passed
 * between components as a Parcelable. The parcel constructor and writeToParcel both use the order
 * id, title, text, time, created_at.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a note.
 */
public class Note implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("time")
    private long time;
    /**
     * Named created_at after the JSON key; only a getter exists, so after Gson or unparcelling it
     * cannot be changed from outside.
     */
    @SerializedName("created_at")
    private long created_at;

    public Note() {
    }

    /**
     * The order long, string, string, long, long must equal writeToParcel; time and created_at are
     * both longs, so swapping them raises no error but exchanges the two values.
     */
    protected Note(Parcel in) {
        id = in.readLong();
        title = in.readString();
        text = in.readString();
        time = in.readLong();
        created_at = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeLong(time);
        dest.writeLong(created_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    public long getId() {
        return id;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Creation time in seconds, as the note list shows it (NoteViewController multiplies by 1000). */
    public long getCreated_at() {
        return created_at;
    }
}
