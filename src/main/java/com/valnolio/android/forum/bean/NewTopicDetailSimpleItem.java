/*
 * Lighter form of the topic detail body that keeps only the topic, as a NewTopicSimple, and the
 * extra image object. Both are parceled with writeParcelable, topic first. Only the topic has a
 * getter, so extraImages rides through parcels without being exposed.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 *
 * "response":{
 * 	"topic": <topic_object>,
 * 	"extra_image": <extra_images object>
 * }
 *
 */

@SuppressWarnings("serial")

public class NewTopicDetailSimpleItem implements Parcelable {


    // 主題跟主帖物件
    @SerializedName("topic")
    private NewTopicSimple topic = null;

    // 延伸圖片的物件
    @SerializedName("extra_image")
    private ExtraImages extraImages = null;

    public static final Parcelable.Creator<NewTopicDetailSimpleItem> CREATOR = new Parcelable.Creator<NewTopicDetailSimpleItem>() {
        public NewTopicDetailSimpleItem createFromParcel(Parcel in) {
            return new NewTopicDetailSimpleItem(in);
        }

        public NewTopicDetailSimpleItem[] newArray(int size) {
            return new NewTopicDetailSimpleItem[size];
        }
    };

    /**
     * The order must match writeToParcel. Either field may be null and reads back as null.
     */
    public NewTopicDetailSimpleItem(Parcel in) {
        topic = in.readParcelable(NewTopicSimple.class.getClassLoader());
        extraImages = in.readParcelable(ExtraImages.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(topic, flags);
        dest.writeParcelable(extraImages, flags);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public NewTopicSimple getTopic() {
        return topic;
    }
}
