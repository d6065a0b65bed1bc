package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import sh.b_2;

/**
 * url and updatedAt have no getters but are still parcelled. This keeps the layout fixed at url,
 * cover, title, updatedAt, category, topic.
 */
public class TopicItem implements Parcelable {
    @b_2("url")
    private String url = null;

    @b_2("cover")
    private String cover = null;

    @b_2("title")
    private String title = null;

    @b_2("updated_at")
    private long updatedAt = 0;

    @b_2("category")
    private Category category = null;

    @b_2("topic")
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
        // topic is of type Topic, not TopicBean. It is read with Topic's loader and may come back
        // null.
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

    /**
     * Returns null when no topic was parcelled or parsed in.
     */
    public final Topic getTopic() {
        return topic;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(topic, flags);
    }
}
