package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: a post row of a topic (no member is read).
 */
public class NewTopicSimplePostsItem implements Parcelable {


    public NewTopicSimplePostsItem() {
    }

    protected NewTopicSimplePostsItem(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
