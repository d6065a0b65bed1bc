/*
 * Holds one topic link entry (url, cover, title, update time, a Category and a Topic), parsed by
 * Gson and carried through a Parcel. Strings and the long are written directly. The two nested
 * objects are written with writeParcelable, each preceded by its class name, so the reader uses
 * matching class loaders to rebuild them. Getters expose category, cover, title and topic, while
 * url and updatedAt are only parcelled.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicItem implements Parcelable {
    @SerializedName("url")
    private String url = null;

    @SerializedName("cover")
    private String cover = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("updated_at")
    private long updatedAt = 0;

    @SerializedName("category")
    private Category category = null;

    /**
     * Nested Topic object taken from the JSON topic key; it is a different type from TopicBean.
     */
    @SerializedName("topic")
    private Topic topic = null;

    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TopicItem(Parcel in) {
        url = in.readString();
        cover = in.readString();
        title = in.readString();
        updatedAt = in.readLong();
        category = in.readParcelable(Category.class.getClassLoader());
        // The nested objects come last, in the same order writeToParcel writes them; each reads
        // back as null when null was written.
        topic = in.readParcelable(Topic.class.getClassLoader());
    }

    public final static Creator<TopicItem> CREATOR = new Creator<TopicItem>() {
        @Override
        public TopicItem createFromParcel(Parcel in) {
            return new TopicItem(in);
        }

        @Override
        public TopicItem[] newArray(int size) {
            return new TopicItem[size];
        }
    };

    public final Category getCategory() {
        return category;
    }

    public final String getCover() {
        return cover;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return title;
    }

    public final Topic getTopic() {
        return topic;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        // Category before topic; this order must match the two readParcelable calls in the
        // constructor.
        dest.writeParcelable(category, flags);
        dest.writeParcelable(topic, flags);
    }
}
