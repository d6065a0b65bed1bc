/*
 * Holds a count and a list of NewTopicSimplePostsItem. Gson parses them, and they are parceled as
 * an int followed by a typed list. count comes from the JSON, not from items.size().
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NewTopicSimplePosts implements Parcelable {

    // 共幾筆
    @SerializedName("count")
    private int count = 0;

    // 物件
    @SerializedName("items")
    private ArrayList<NewTopicSimplePostsItem> items = null;

    public static final Parcelable.Creator<NewTopicSimplePosts> CREATOR = new Parcelable.Creator<NewTopicSimplePosts>() {
        public NewTopicSimplePosts createFromParcel(Parcel in) {
            return new NewTopicSimplePosts(in);
        }

        public NewTopicSimplePosts[] newArray(int size) {
            return new NewTopicSimplePosts[size];
        }
    };

    /**
     * createTypedArrayList rebuilds each element with NewTopicSimplePostsItem.CREATOR. It returns
     * null when items was null on write, matching writeTypedList.
     */
    public NewTopicSimplePosts(Parcel in) {
        count = in.readInt();
        items = in.createTypedArrayList(NewTopicSimplePostsItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public ArrayList<NewTopicSimplePostsItem> getItems() {
        return items;
    }
}
