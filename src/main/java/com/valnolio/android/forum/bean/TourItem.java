/*
 * Holds one tour entry: its id, the id of its topic, a title, a headline image, an add time, a
 * name and a category, parsed by Gson from JSON and carried through a Parcel. The Parcel
 * constructor reads in the order writeToParcel writes: two longs, two strings, a long, a string,
 * then the nested Category. Getters expose the headline image, both ids, the title and the
 * category, while addTime and name are parcelled but have no getter.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TourItem implements Parcelable {

    @SerializedName("id")
    private long id = 0;

    /**
     * The two ids are written back to back as longs, so a mismatch between write and read order
     * would silently swap id and topicId.
     */
    @SerializedName("topic_id")
    private long topicId = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("headline_image")
    private String headlineImage = null;

    @SerializedName("add_time")
    private long addTime = 0;

    @SerializedName("name")
    private String name = null;

    @SerializedName("category")
    private Category category = null;

    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TourItem(Parcel in) {
        id = in.readLong();
        topicId = in.readLong();
        title = in.readString();
        headlineImage = in.readString();
        addTime = in.readLong();
        name = in.readString();
        // Read with Category's class loader; comes back null when a null category was written.
        category = in.readParcelable(Category.class.getClassLoader());
    }

    public final static Creator<TourItem> CREATOR = new Creator<TourItem>() {
        @Override
        public TourItem createFromParcel(Parcel in) {
            return new TourItem(in);
        }

        @Override
        public TourItem[] newArray(int size) {
            return new TourItem[size];
        }
    };

    public final String getHeadlineImage() {
        return headlineImage;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Mirror of the constructor; a reorder here must be repeated there.
        dest.writeLong(id);
        dest.writeLong(topicId);
        dest.writeString(title);
        dest.writeString(headlineImage);
        dest.writeLong(addTime);
        dest.writeString(name);
        dest.writeParcelable(category, flags);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public Category getCategory() {
        return category;
    }

    public long getTopicId() {
        return topicId;
    }
}
