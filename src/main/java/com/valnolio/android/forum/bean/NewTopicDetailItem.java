/*
 * Holds the body of a topic detail call: the topic itself plus optional vote, vendor and extra
 * image objects. Each is mapped by Gson and parceled as its own nested Parcelable. The getters
 * return the fields as they are, so vote and vendor are null when the JSON omits them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 *
 * "response":{
 * 	"topic": <topic_object>,
 * 	"vote": <vote_object>,
 * 	"vendor": <vendor_object>
 * 	"extra_image": <extra_images object>
 * }
 *
 */

@SuppressWarnings("serial")

public class NewTopicDetailItem implements Parcelable {


    // 主題跟主帖物件
    @SerializedName("topic")
    private NewTopic topic = null;

    // 投票物件（可不存在）
    @SerializedName("vote")
    private VoteItem vote = null;

    // 商品物件（可不存在）
    @SerializedName("vendor")
    private Vendor vendor = null;

    // 延伸圖片的物件
    @SerializedName("extra_image")
    private ExtraImages extraImages = null;


    public ExtraImages getExtraImages() {
        return extraImages;
    }

    public NewTopic getTopic() {
        return topic;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public VoteItem getVote() {
        return vote;
    }

    public static final Parcelable.Creator<NewTopicDetailItem> CREATOR = new Parcelable.Creator<NewTopicDetailItem>() {
        public NewTopicDetailItem createFromParcel(Parcel in) {
            return new NewTopicDetailItem(in);
        }

        public NewTopicDetailItem[] newArray(int size) {
            return new NewTopicDetailItem[size];
        }
    };

    /**
     * Reads four nullable parcelables in the fixed order topic, vote, vendor, extraImages. A
     * missing one is written as a null marker, so the later fields stay aligned and read back
     * correctly.
     */
    public NewTopicDetailItem(Parcel in) {
        topic = in.readParcelable(NewTopic.class.getClassLoader());
        vote = in.readParcelable(VoteItem.class.getClassLoader());
        vendor = in.readParcelable(Vendor.class.getClassLoader());
        extraImages = in.readParcelable(ExtraImages.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(topic, flags);
        dest.writeParcelable(vote, flags);
        dest.writeParcelable(vendor, flags);
        dest.writeParcelable(extraImages, flags);
    }
}
