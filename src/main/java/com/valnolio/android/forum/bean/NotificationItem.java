/*
 * Gson model of one notification: its type, creation time, image, text, a NotificationTarget and a
 * string array of ids, plus a read flag that setReaded or markAsRead can change after parsing. The
 * class is Parcelable, and writeToParcel and the Parcel constructor keep one fixed field order so
 * an item survives being written to and read from a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationItem implements Parcelable {
    @SerializedName("type")
    private String type = null;

    public String getType() {
        return type;
    }

    @SerializedName("created_at")
    private long createdAt = 0;

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Mapped from the JSON key "readed"; markAsRead only ever sets it to true, while setReaded can
     * set it either way.
     */
    @SerializedName("readed")
    private boolean readed = false;

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    @SerializedName("image")
    private String image = null;

    public String getImage() {
        return image;
    }

    @SerializedName("text")
    private String text = null;

    public String getText() {
        return text;
    }

    @SerializedName("target")
    private NotificationTarget target = null;

    public NotificationTarget getTarget() {
        return target;
    }

    @SerializedName("ids")
    private String[] ids = null;

    public String[] getIds() {
        return ids;
    }

    public void markAsRead() {
        readed = true;
    }

    /**
     * Parcel.readParcelable uses this to rebuild an item through the Parcel constructor.
     */
    public static final Creator<NotificationItem> CREATOR = new Creator() {
        public NotificationItem createFromParcel(Parcel in) {
            return new NotificationItem(in);
        }

        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };

    /**
     * Order mirrors writeToParcel field by field: type, createdAt, readed as a byte, image, text,
     * target, ids. createStringArray returns null when a null array was written, so a null ids
     * stays null across the round trip.
     */
    public NotificationItem(Parcel in) {
        this.type = in.readString();
        this.createdAt = in.readLong();
        this.readed = in.readByte() != 0;
        this.image = in.readString();
        this.text = in.readString();
        this.target = in.readParcelable(NotificationTarget.class.getClassLoader());
        this.ids = in.createStringArray();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeLong(this.createdAt);
        // Stored as 1 or 0; the constructor treats any nonzero byte as read.
        dest.writeByte((byte) (this.readed ? 1 : 0));
        dest.writeString(this.image);
        dest.writeString(this.text);
        dest.writeParcelable(this.target, flags);
        dest.writeStringArray(this.ids);
    }
}
