/*
 * Represents a gallery entry with an id, a title, an update time, a category and an image block,
 * filled by Gson and passed between components as a Parcel. The nested Image holds an int plus a
 * typed list of NewPhoto, and the outer class reaches those photos through getImageItems or its
 * typed variant getPhotos. Both classes read their parcel fields in the exact order their
 * writeToParcel writes them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BonusGalleryItem implements Parcelable {

    public static final Parcelable.Creator<BonusGalleryItem> CREATOR = new Parcelable.Creator<BonusGalleryItem>() {

        @Override
        public BonusGalleryItem createFromParcel(Parcel source) {
            return new BonusGalleryItem(source);
        }

        @Override
        public BonusGalleryItem[] newArray(int size) {
            return new BonusGalleryItem[size];
        }
    };

    @SerializedName("id")
    private long         id         = 0;
    @SerializedName("title")
    private String       title      = null;
    @SerializedName("updated_at")
    private long         updatedAt  = 0;
    @SerializedName("category")
    private Category     category   = null;
    @SerializedName("image")
    private Image        image      = null;

    public BonusGalleryItem(Parcel in) {
        id =  in.readLong();
        title = in.readString();
        updatedAt = in.readLong();
        // Each nested parcelable is read with its own class loader; a null category or image
        // written by writeParcelable comes back as null.
        category = in.readParcelable(Category.class.getClassLoader());
        image = in.readParcelable(Image.class.getClassLoader());
    }

    public final Category getCategory() {
        return this.category;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ArrayList getImageItems() {
        // Returns null both when the image block is absent and when it has no items list, so
        // callers must check for null either way.
        return this.image == null ? null : this.image.getItems();
    }

    /** getImageItems() typed for the Kotlin callers (BonusViewModel, BonusScreen); null in the same cases. */
    @SuppressWarnings("unchecked")
    public final ArrayList<NewPhoto> getPhotos() {
        return (ArrayList<NewPhoto>) getImageItems();
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(image, flags);
    }

    public static class Image implements Parcelable {

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel source) {
                return new Image(source);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };
        /**
         * An int under the JSON key "image", distinct from the outer image field; it is carried
         * through the parcel but has no getter.
         */
        @SerializedName("image")
        private int image = 0;
        @SerializedName("items")
        private ArrayList<NewPhoto> items = null;

        public Image(Parcel in) {
            this.image   = in.readInt();
            // Builds the list through NewPhoto.CREATOR to match writeTypedList in writeToParcel; a
            // null list written there is read back as null.
            this.items   = in.createTypedArrayList(NewPhoto.CREATOR);
        }

        public final ArrayList getItems() {
            return this.items;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.image);
            dest.writeTypedList(this.items);
        }
    }
}
