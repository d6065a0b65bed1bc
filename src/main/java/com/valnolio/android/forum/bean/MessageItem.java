/*
 * Holds one private message or conversation row as Gson reads it: an id, title, text and content,
 * a creation time, the other user, read and access flags, a quoted message id, an unread count, a
 * folder and an rmid string. The same thirteen fields go through Parcel in declaration order, with
 * the three booleans as single bytes and the user through its own Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a private message (or conversation row).
 */
public class MessageItem implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("content")
    private String content;
    /**
     * Primitive long: a missing created_at leaves 0.
     */
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("user")
    private User user;
    @SerializedName("read")
    private boolean read;
    @SerializedName("to_member")
    private boolean toMember;
    @SerializedName("read_only")
    private boolean readOnly;
    /**
     * 0 when the JSON has no quote_id, since Gson leaves primitives at their defaults.
     */
    @SerializedName("quote_id")
    private long quoteId;
    @SerializedName("unread_count")
    private int unreadCount;
    @SerializedName("folder")
    private String folder;
    /**
     * Kept as a String and parcelled as the very last field.
     */
    @SerializedName("rmid")
    private String rmid;

    public MessageItem() {
    }

    /**
     * Parcel stores values without names, so this must read exactly the sequence writeToParcel
     * writes: long, three strings, long, user, three bytes, long, int, two strings.
     */
    protected MessageItem(Parcel in) {
        id = in.readLong();
        title = in.readString();
        text = in.readString();
        content = in.readString();
        createdAt = in.readLong();
        // The class loader of User lets readParcelable find User's CREATOR; a null user written
        // earlier reads back as null.
        user = in.readParcelable(User.class.getClassLoader());
        // Flags come back in the order read, toMember, readOnly; any byte other than 0 means true.
        read = in.readByte() != 0;
        toMember = in.readByte() != 0;
        readOnly = in.readByte() != 0;
        quoteId = in.readLong();
        unreadCount = in.readInt();
        folder = in.readString();
        rmid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(content);
        dest.writeLong(createdAt);
        // The user is nested here, between createdAt and the flags, so User's own write runs at
        // this point of the stream.
        dest.writeParcelable(user, flags);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (toMember ? 1 : 0));
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeLong(quoteId);
        // An int, not a long: reading it with readLong would misalign folder and rmid.
        dest.writeInt(unreadCount);
        dest.writeString(folder);
        dest.writeString(rmid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel in) {
            return new MessageItem(in);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isToMember() {
        return toMember;
    }

    public void setToMember(boolean toMember) {
        this.toMember = toMember;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(long quoteId) {
        this.quoteId = quoteId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getRmid() {
        return rmid;
    }

    public void setRmid(String rmid) {
        this.rmid = rmid;
    }
}
