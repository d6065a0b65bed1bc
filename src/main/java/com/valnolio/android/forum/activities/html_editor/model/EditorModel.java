/*
 * Parcelable holder for what an editor works on: an editor type, a note id, a user id, a title,
 * content and a user name. The three public constructors fill different subsets. Fields a
 * constructor leaves out keep their defaults: forum type, ids of 0 and null strings. writeToParcel
 * and the Parcel constructor must handle fields in the same order, so a new field has to be added
 * to both.
 */
package com.valnolio.android.forum.activities.html_editor.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class EditorModel implements Parcelable {

    /**
     * These three constants tell the editor kinds apart; HtmlEditorJS sends a request only for the
     * note type.
     */
    public final static int EDITOR_TYPE_FORUM = 3000;

    public final static int EDITOR_TYPE_NOTE = 3001;
    public final static int EDITOR_TYPE_MESSAGE = 3002;

    private int type = EDITOR_TYPE_FORUM;
    /**
     * A value of 0 marks a note that does not exist yet; HtmlEditorJS edits when nid is above 0
     * and adds a new note otherwise.
     */
    private long nid = 0;
    private long uid = 0;

    private String title = null;
    private String content = null;

    /** 暱稱 */
    private String username = null;

    public EditorModel(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    /** 修改手記 */
    public EditorModel(int type, long nid, String title, String content) {
        this.type = type;
        this.nid = nid;
        this.title = title;
        this.content = content;
    }

    /** 私訊 */
    public EditorModel(int type, long uid, String username, String title, String content) {
        this.type = type;
        this.uid = uid;
        this.username = username;
        this.title = title;
        this.content = content;
    }

    /**
     * Reads one int, two longs and three strings in the exact order writeToParcel writes them; any
     * change in order would shift values into the wrong fields.
     */
    protected EditorModel(Parcel in) {
        this.type = in.readInt();
        this.nid = in.readLong();
        this.uid = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.username = in.readString();
    }

    public static final Creator<EditorModel> CREATOR = new Creator<EditorModel>() {
        @Override
        public EditorModel createFromParcel(Parcel in) {
            return new EditorModel(in);
        }

        @Override
        public EditorModel[] newArray(int size) {
            return new EditorModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.nid);
        dest.writeLong(this.uid);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.username);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getNid() {
        return nid;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
