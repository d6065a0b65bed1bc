/*
 * Extends TopicBean with a photos block that Gson reads from JSON, and carries that block across a
 * Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PopularTopicsTopicsItem extends TopicBean implements Parcelable {

    /**
     * Null until Gson sees a photos key or setPhotos is called.
     */
    @SerializedName("photos")
    private Photos photos = null;

    public PopularTopicsTopicsItem() {
        super();
    }

    /**
     * Builds an item with only an id, turning the int into its decimal string; for example, 42
     * becomes "42".
     */
    public PopularTopicsTopicsItem(int i) {
        setId(String.valueOf(i));
    }

    /**
     * Reads the Photos that writeToParcel wrote, which is null if none was written.
     */
    public PopularTopicsTopicsItem(Parcel in) {
        photos = in.readParcelable(Photos.class.getClassLoader());
    }

    public Photos getPhotos() {
        return photos;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(photos, flags);
    }

    public static final Creator<PopularTopicsTopicsItem> CREATOR = new Creator<PopularTopicsTopicsItem>() {
        @Override
        public PopularTopicsTopicsItem createFromParcel(Parcel in) {
            return new PopularTopicsTopicsItem(in);
        }

        @Override
        public PopularTopicsTopicsItem[] newArray(int size) {
            return new PopularTopicsTopicsItem[size];
        }
    };
}
