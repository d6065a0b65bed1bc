package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.NewPhotos;

/**
 * Gap bean: one topic of a tour list (the "topics" items of tour/list.php and
 * tour/special_list.php), written from its callers: TourEventViewModel and EvroRoViewModel read its
 * id, topic id, title, category name, area and first photo; TopicsModel makes an ad row with only a
 * type ("AD_LIST1"), which TopicsAdapter reads. Parcel order is id, topicId, title, category, area,
 * photos, type.
 */
public class TopicBean implements Parcelable {
    @SerializedName("id")
    private long id = 0;

    @SerializedName("topic_id")
    private long topicId = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("category")
    private Category category = null;

    @SerializedName("area")
    private String area = null;

    @SerializedName("photos")
    private NewPhotos photos = null;

    private String type = null;

    /**
     * This is the only constructor and sets just the type; everything else stays 0 or null, which
     * is how an ad row is built. With no no-argument constructor, Gson makes instances without
     * calling one; the defaults here match the JVM's 0 and null anyway.
     */
    public TopicBean(String type) {
        this.type = type;
    }

    protected TopicBean(Parcel in) {
        id = in.readLong();
        topicId = in.readLong();
        title = in.readString();
        // category and photos are nested Parcelables, read with their own class loaders so their
        // classes can be found. Either may be null: writeParcelable records the null and
        // readParcelable returns it.
        category = in.readParcelable(Category.class.getClassLoader());
        area = in.readString();
        photos = in.readParcelable(NewPhotos.class.getClassLoader());
        type = in.readString();
    }

    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public Category getCategory() {
        return category;
    }

    public String getArea() {
        return area;
    }

    public NewPhotos getPhotos() {
        return photos;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(topicId);
        dest.writeString(title);
        dest.writeParcelable(category, flags);
        dest.writeString(area);
        dest.writeParcelable(photos, flags);
        dest.writeString(type);
    }
}
