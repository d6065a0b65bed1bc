/*
 * Holds one forum topic row: identifiers, author, title, timestamps, cover, category, summary,
 * flags, counters, ad settings, participated posts and a nested topic of the same type. Gson fills
 * it from JSON by the serialized names. The no-argument constructor and the setters let code build
 * or change a row by hand. The Parcel constructor and writeToParcel copy all twenty-one serialized
 * fields in one fixed order, and nested objects are written with their class names so each one
 * rebuilds through its own Creator.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicBean implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("tour_id")
    private String tourId = null;

    @SerializedName("user")
    private User user = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Both timestamps stay 0 when the JSON omits them.
     */
    @SerializedName("updated_at")
    private long updatedAt = 0;

    @SerializedName("created_at")
    private long createdAt = 0;

    @SerializedName("cover")
    private String cover = null;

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

    @SerializedName("view_count")
    private int viewCount = 0;

    /**
     * This field has two getters and one setter under different names; both getters return this
     * same value.
     */
    @SerializedName("mobile01_type")
    private int m01type = 0;

    /**
     * Written by JSON parsing, by markAsAd or by setAd; all three set this one flag.
     */
    @SerializedName("ad")
    private boolean ad = false;


    @SerializedName("ad_type")
    private int adType = 0;

    @SerializedName("exclude_forum")
    private boolean excludeForum = false;

    @SerializedName("posts")
    private ParticipatedPosts posts = null;

    /**
     * Nested topic of the same type. Parcelling recurses into it, so a chain of nested topics is
     * written depth-first and stops at the first null.
     */
    @SerializedName("topic")
    private TopicBean topic = null;


    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public TopicBean(Parcel in) {
        // Reads the 21 fields in exactly writeToParcel's order. A Parcel carries no field names,
        // so position is the only link between the two methods; a new field must go at the same
        // position in both.
        id = in.readString();
        tourId = in.readString();
        // Nested parcelables are read with their own class loader so readParcelable can find the
        // concrete Creator; each comes back null when null was written.
        user = in.readParcelable(User.class.getClassLoader());
        title = in.readString();
        updatedAt = in.readLong();
        createdAt = in.readLong();
        cover = in.readString();
        category = in.readParcelable(Category.class.getClassLoader());
        summary = in.readString();
        // Four one-byte flags in a row, each written as 1 or 0 and read back as true when
        // non-zero.
        sticky = in.readByte() != 0;
        announcement = in.readByte() != 0;
        readOnly = in.readByte() != 0;
        favorite = in.readByte() != 0;
        replyCount = in.readInt();
        viewCount = in.readInt();
        m01type = in.readInt();
        ad = in.readByte() != 0;
        adType = in.readInt();
        excludeForum = in.readByte() != 0;
        posts = in.readParcelable(ParticipatedPosts.class.getClassLoader());
        // Uses this class's own loader to rebuild the nested topic, which repeats this whole
        // constructor one level down.
        topic = in.readParcelable(TopicBean.class.getClassLoader());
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tourId);
        // writeParcelable records the class name before the object so the reader can dispatch to
        // that class's CREATOR; a null user is written as a null marker.
        dest.writeParcelable(user, flags);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        dest.writeLong(createdAt);
        dest.writeString(cover);
        dest.writeParcelable(category, flags);
        dest.writeString(summary);
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (announcement ? 1 : 0));
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(replyCount);
        dest.writeInt(viewCount);
        dest.writeInt(m01type);
        dest.writeByte((byte) (ad ? 1 : 0));
        dest.writeInt(adType);
        dest.writeByte((byte) (excludeForum ? 1 : 0));
        dest.writeParcelable(posts, flags);
        // Written last, so any nested topic's bytes follow all of this topic's own fields.
        dest.writeParcelable(topic, flags);
    }

    /**
     * For building a topic in code; every field keeps its declared default (null, 0 or false)
     * until a setter runs.
     */
    public TopicBean() {

    }

    public final String getTourId() {
        return tourId;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final boolean isAnnouncement() {
        return announcement;
    }

    public final String getCover() {
        return cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getSummary() {
        return summary;
    }

    public final boolean isSticky() {
        return sticky;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public final int getViewCount() {
        return viewCount;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final int getMobile01Type() {
        return m01type;
    }

    public final void setMobile01Type(int m01type) {
        this.m01type = m01type;
    }

    public final Category getCategory() {
        return category;
    }

    public final User getUser() {
        return user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final ParticipatedPosts getPosts(){
        return this.posts;
    }

    public final int getReplyCount(){
        return this.replyCount;
    }

    public final void setReplyCount(int replyCount){
        this.replyCount = replyCount;
    }

    public final boolean isAd() {
        return ad;
    }

    /**
     * Only ever sets the flag to true; setAd below can also clear it.
     */
    public final void markAsAd() {
        this.ad = true;
    }

    /**
     * Gap member: the earlier lists' name for marking an inserted ad row (they always pass true).
     */
    public final void setAd(boolean ad) {
        this.ad = ad;
    }

    /**
     * Gap member: the earlier lists flip the row's favourite mark after the favourite request.
     */
    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Gap member: the earlier screens' name for getMobile01Type.
     */
    public final int getM01type() {
        return m01type;
    }

    public final int getAdType() {
        return adType;
    }

    public final boolean isExcludeForum() {
        return excludeForum;
    }

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final TopicBean getTopic() {
        return topic;
    }
}
