/*
 * Pairs a type string with a NotifyTargetObjectItem from the JSON target_object key, and parcels
 * them as type, then object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotifyTargetItem implements Parcelable {

    /**
     * The type is kept as a raw string; nothing in this class checks its value.
     */
    @SerializedName("type")
    private String type = null;

    @SerializedName("target_object")
    private NotifyTargetObjectItem targetObject = null;

    public NotifyTargetItem() {
    }

    /**
     * Reads type before targetObject to match writeToParcel. An object that was written as null
     * comes back as null.
     */
    protected NotifyTargetItem(Parcel in) {
        type = in.readString();
        targetObject = in.readParcelable(NotifyTargetObjectItem.class.getClassLoader());
    }

    public static final Creator<NotifyTargetItem> CREATOR = new Creator<NotifyTargetItem>() {
        @Override
        public NotifyTargetItem createFromParcel(Parcel in) {
            return new NotifyTargetItem(in);
        }

        @Override
        public NotifyTargetItem[] newArray(int size) {
            return new NotifyTargetItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(targetObject, 0);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public NotifyTargetObjectItem getTargetObject() {
        return targetObject;
    }

    public void setTargetObject(NotifyTargetObjectItem targetObject) {
        this.targetObject = targetObject;
    }
}
