/*
 * A forum event entry from JSON: id, author, title, update time, category, summary, four flags,
 * reply count, photos and event time. It round-trips through a Parcel by writing every field in a
 * fixed order, which the Parcel constructor reads back in the same order. Author, category, photos
 * and event time travel as nested parcelables. The no-argument constructor leaves every field at
 * its declared default.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Event implements Parcelable {

    public String getId() {
        return id;
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("user")
    private User user = null;

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    private String title = null;

    /**
     * Holds the number exactly as the JSON gives it, and 0 when the key is absent.
     */
    @SerializedName("updated_at")
    private long updatedAt = 0;

    public Category getCategory() {
        return category;
    }

    @SerializedName("category")
    private Category category = null;

    @SerializedName("summary")
    private String summary = null;

    @SerializedName("sticky")
    private boolean sticky = false;

    @SerializedName("announcement")
    private boolean announcement = false;

    @SerializedName("read_only")
    private boolean readOnly = false;

    @SerializedName("favorite")
    private boolean favorite = false;

    @SerializedName("reply_count")
    private int replyCount = 0;

    public Photos getPhotos() {
        return photos;
    }
    @SerializedName("photos")
    private Photos photos = null;

    public EventTime getEventTime() {
        return eventTime;
    }
    @SerializedName("event_time")
    private EventTime eventTime = null;

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * The reads must mirror writeToParcel field for field. Swapping any two would hand every later
     * value to the wrong field.
     */
    public Event(Parcel in) {
        id = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        title = in.readString();
        updatedAt = in.readLong();
        category = in.readParcelable(Category.class.getClassLoader());
        summary = in.readString();
        // Each flag is one byte, where any non-zero value means true, matching the 1 or 0 written
        // below.
        sticky = (in.readByte() != 0);
        announcement = (in.readByte() != 0);
        readOnly = (in.readByte() != 0);
        favorite = (in.readByte() != 0);
        replyCount = in.readInt();
        photos = in.readParcelable(Photos.class.getClassLoader());
        eventTime = in.readParcelable(EventTime.class.getClassLoader());
    }

    public Event() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeParcelable records each object's class with it, which is why the constructor passes
        // a class loader to readParcelable. A null nested object is written as null and read back
        // as null.
        dest.writeParcelable(user, 0);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        dest.writeParcelable(category, 0);
        dest.writeString(summary);
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (announcement ? 1 : 0));
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(replyCount);
        dest.writeParcelable(photos, 0);
        dest.writeParcelable(eventTime, 0);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getReplyCount() {
        return replyCount;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
