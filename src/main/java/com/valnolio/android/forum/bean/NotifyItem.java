/*
 * Models one notification entry as Gson reads it: ids, a creation time, an unread flag, a target,
 * display text, a list of entities and an image. writeToParcel and the Parcel constructor share
 * one seven-step order. Primitives, strings, string lists, typed lists and nested Parcelables each
 * use a matching read and write pair.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotifyItem implements Parcelable {

    @SerializedName("ids")
    private ArrayList<String> ids = null;

    /**
     * The JSON source decides the unit of this value. It defaults to 0 when the key is absent.
     */
    @SerializedName("created_at")
    private long createdAt = 0;

    /**
     * Defaults to false when the JSON lacks the key.
     */
    @SerializedName("unread")
    private boolean unread = false;

    @SerializedName("target")
    private NotifyTargetItem target = null;

    @SerializedName("text")
    private String text = null;

    @SerializedName("entities")
    private ArrayList<NotifyEntitiesItem> entities = null;

    @SerializedName("image")
    private String image = null;

    public NotifyItem() {
    }

    protected NotifyItem(Parcel in) {
        // createStringArrayList pairs with writeStringList, and gives null when a null list was
        // written.
        ids = in.createStringArrayList();
        createdAt = in.readLong();
        // The flag travels as a byte, so any non-zero byte reads back as true.
        unread = in.readByte() != 0;
        target = in.readParcelable(NotifyTargetItem.class.getClassLoader());
        text = in.readString();
        // Each entity is rebuilt through NotifyEntitiesItem.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        entities = in.createTypedArrayList(NotifyEntitiesItem.CREATOR);
        image = in.readString();
    }

    public static final Creator<NotifyItem> CREATOR = new Creator<NotifyItem>() {
        @Override
        public NotifyItem createFromParcel(Parcel in) {
            return new NotifyItem(in);
        }

        @Override
        public NotifyItem[] newArray(int size) {
            return new NotifyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor field for field. Adding a field in only one
        // place would misalign every later read.
        dest.writeStringList(ids);
        dest.writeLong(createdAt);
        // Encodes the flag as 1 for true and 0 for false, which the constructor turns back with !=
        // 0.
        dest.writeByte((byte) (unread ? 1 : 0));
        dest.writeParcelable(target, 0);
        dest.writeString(text);
        dest.writeTypedList(entities);
        dest.writeString(image);
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public NotifyTargetItem getTarget() {
        return target;
    }

    public void setTarget(NotifyTargetItem target) {
        this.target = target;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<NotifyEntitiesItem> getEntities() {
        return entities;
    }

    public void setEntities(ArrayList<NotifyEntitiesItem> entities) {
        this.entities = entities;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
