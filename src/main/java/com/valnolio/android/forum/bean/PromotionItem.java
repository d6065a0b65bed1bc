/*
 * Describes one promotion as Gson parses it: a title, three image strings (cover, image and
 * image_url) and three target ids for a forum, a topic and a commodity. The Parcelable members
 * write and read the eight fields in one fixed order, so the object can be passed in intents or
 * saved state. An id that the JSON leaves out stays at Java's default of 0.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a promotion (ad campaign) that opens a topic, a forum or a listing.
 */
public class PromotionItem implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private String cover;
    @SerializedName("image")
    private String image;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("forum_id")
    private long forumId;
    @SerializedName("topic_id")
    private long topicId;
    @SerializedName("commodity_id")
    private long commodityId;

    public PromotionItem() {
    }

    /**
     * Reads a long, then four strings, then three longs, the same sequence writeToParcel writes; a
     * change on one side needs the same change on the other.
     */
    protected PromotionItem(Parcel in) {
        id = in.readLong();
        title = in.readString();
        cover = in.readString();
        image = in.readString();
        imageUrl = in.readString();
        forumId = in.readLong();
        topicId = in.readLong();
        commodityId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(image);
        dest.writeString(imageUrl);
        // The three target ids always travel as longs, whichever one the promotion uses. An id
        // with no matching key in the JSON is written and read back as 0.
        dest.writeLong(forumId);
        dest.writeLong(topicId);
        dest.writeLong(commodityId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds a PromotionItem, and PromotionsItem also hands this CREATOR to
     * createTypedArrayList to read its list of items.
     */
    public static final Creator<PromotionItem> CREATOR = new Creator<PromotionItem>() {
        @Override
        public PromotionItem createFromParcel(Parcel in) {
            return new PromotionItem(in);
        }

        @Override
        public PromotionItem[] newArray(int size) {
            return new PromotionItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getForumId() {
        return forumId;
    }

    public void setForumId(long forumId) {
        this.forumId = forumId;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(long commodityId) {
        this.commodityId = commodityId;
    }
}
