/*
 * Gson fills the seven fields from the keys named on them; photos comes as an object whose items
 * key holds the url list. The item then crosses between components as a Parcel. writeToParcel and
 * the Parcel constructor keep one field order, with the tagged members parceled through
 * User.CREATOR and the photo block through PhotosBean's own Parcelable code. Only getters are
 * exposed.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap class: one whisper (a member's short post) as its detail answer carries it, so far only the
 * part the whisper editor's model reads to start editing it: id, text, tagged members, photo urls,
 * place name and coordinates. No first-commit file holds it; the list hands it to the editor in an
 * intent, so it is parcelable.
 */
public class WhisperDetailItem implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("content")
    private String content;
    @SerializedName("tag_user")
    private ArrayList<User> tagUser;
    @SerializedName("photos")
    private PhotosBean photos;
    @SerializedName("position_name")
    private String positionName;
    /**
     * Latitude and longitude stay the strings the JSON sends. Nothing here parses them into
     * numbers, and either can be null when its key is absent.
     */
    @SerializedName("lat")
    private String latitude;
    @SerializedName("lng")
    private String longitude;

    public WhisperDetailItem() {
    }

    protected WhisperDetailItem(Parcel in) {
        id = in.readLong();
        content = in.readString();
        // A null tag list goes out as length -1 and comes back as null; each member is rebuilt by
        // User.CREATOR in the order the list was written.
        tagUser = in.createTypedArrayList(User.CREATOR);
        // PhotosBean's loader lets Parcel find the class named in the data; a null photo block
        // stays null.
        photos = in.readParcelable(PhotosBean.class.getClassLoader());
        positionName = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeTypedList(tagUser);
        dest.writeParcelable(photos, flags);
        dest.writeString(positionName);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhisperDetailItem> CREATOR = new Creator<WhisperDetailItem>() {
        @Override
        public WhisperDetailItem createFromParcel(Parcel in) {
            return new WhisperDetailItem(in);
        }

        @Override
        public WhisperDetailItem[] newArray(int size) {
            return new WhisperDetailItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<User> getTagUser() {
        return tagUser;
    }

    public PhotosBean getPhotos() {
        return photos;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * The whisper's photos: the urls in items.
     */
    public static class PhotosBean implements Parcelable {
        @SerializedName("items")
        private ArrayList<String> items;

        public PhotosBean() {
        }

        /**
         * Only the url list is parceled; a null list round-trips as null, not as an empty list.
         */
        protected PhotosBean(Parcel in) {
            items = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(items);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PhotosBean> CREATOR = new Creator<PhotosBean>() {
            @Override
            public PhotosBean createFromParcel(Parcel in) {
                return new PhotosBean(in);
            }

            @Override
            public PhotosBean[] newArray(int size) {
                return new PhotosBean[size];
            }
        };

        /**
         * Returns the stored list itself, so edits by the caller change this object.
         */
        public ArrayList<String> getItems() {
            return items;
        }
    }
}
