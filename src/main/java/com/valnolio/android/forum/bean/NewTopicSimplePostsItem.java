/*
 * Keeps only a post's id from the JSON and carries that single long through Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: a post row of a topic (only its id is read).
 */
public class NewTopicSimplePostsItem implements Parcelable {

    /**
     * Written with the full annotation name because SerializedName is not imported here; stays 0
     * when id is absent.
     */
    @com.google.gson.annotations.SerializedName("id")
    private long id = 0;

    /**
     * No setter: id comes only from Gson or from the parcel constructor.
     */
    public long getId() {
        return id;
    }


    public NewTopicSimplePostsItem() {
    }

    protected NewTopicSimplePostsItem(Parcel in) {
        id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewTopicSimplePostsItem> CREATOR = new Creator<NewTopicSimplePostsItem>() {
        @Override
        public NewTopicSimplePostsItem createFromParcel(Parcel in) {
            return new NewTopicSimplePostsItem(in);
        }

        @Override
        public NewTopicSimplePostsItem[] newArray(int size) {
            return new NewTopicSimplePostsItem[size];
        }
    };
}
