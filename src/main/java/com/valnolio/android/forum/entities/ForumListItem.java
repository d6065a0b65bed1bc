/*
 * Represents one topic row in a forum listing, filled from topic_*, reply_* and forum_* JSON keys
 * and passed between components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Several getters fall back from the topic poster to the
 * reply poster. Name and icon fall back when the poster's value is empty, the user id when the
 * poster id is negative, and the time when the post time is null.
 */
package com.valnolio.android.forum.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valnolio.android.forum.ad.M01AD;

import java.util.Date;

public class ForumListItem implements Parcelable {

    public static final Creator<ForumListItem> CREATOR = new Creator<ForumListItem>() {

        @Override
        public ForumListItem[] newArray(int size) {
            return new ForumListItem[size];
        }

        @Override
        public ForumListItem createFromParcel(Parcel in) {
            return new ForumListItem(in);
        }
    };

    // 發原ID
    @SerializedName("topic_poster_uid")
    private long posterId;

    // 發原Name
    @SerializedName("topic_poster_uname")
    private String posterName;

    // 發原大頭貼URL
    @SerializedName("topic_poster_icon")
    private String posterIcon;

    // 回覆ID
    @SerializedName("reply_poster_uid")
    private long replierId;

    // 回覆Name
    @SerializedName("reply_poster_uname")
    private String replierName;

    // 回覆大頭貼URL
    @SerializedName("reply_poster_icon")
    private String replierIcon;

    // 發文時間
    @SerializedName("topic_time")
    private Date postTime;

    // 回覆時間
    @SerializedName("reply_time")
    private Date replyTime;

    // Title
    @SerializedName("topic_title")
    private String title;

    // 瀏覽數
    @SerializedName("topic_views")
    private int views;

    // 回文數
    @SerializedName("topic_replies")
    private int commentCount;

    // 狀態
    @SerializedName("topic_status")
    private int status;

    // 是否寄通知
    @SerializedName("topic_notify")
    private int notify;

    @SerializedName("topic_sticky")
    private int sticky;

    // 簡短內文
    @SerializedName("topic_desc")
    private String shortContent;

    // 是否已被收藏
    @SerializedName("favorite_status")
    private int favoriteStatus;

    // 該Topic隸屬於哪個Forum
    @SerializedName("forum_name")
    private String forumName;

    @SerializedName("forum_id")
    private long forumId;

    @SerializedName("topic_id")
    private long id;

    @SerializedName("page")
    private int page;

    @SerializedName("post_id")
    private long commentId;

    // Return Ad data row
    @SerializedName("ad")
    private M01AD ad;

    /**
     * Leaves every field at its default until Gson or the setters fill it.
     */
    public ForumListItem() {

    }

    /**
     * Reads must match writeToParcel one for one. id comes first in both even though it is
     * declared near the end. A new field must go at the same position in both methods.
     */
    public ForumListItem(Parcel in) {
        id = in.readLong();
        posterId = in.readLong();
        posterName = in.readString();
        posterIcon = in.readString();
        replierId = in.readLong();
        replierName = in.readString();
        replierIcon = in.readString();
        // A null time was written as 0 and comes back as a Date at epoch 0, not null, so
        // getPostTime's fallback to replyTime no longer applies after parcelling.
        postTime = new Date(in.readLong());
        replyTime = new Date(in.readLong());
        title = in.readString();
        views = in.readInt();
        commentCount = in.readInt();
        status = in.readInt();
        notify = in.readInt();
        sticky = in.readInt();
        shortContent = in.readString();
        favoriteStatus = in.readInt();
        forumName = in.readString();
        forumId = in.readLong();
        page = in.readInt();
        commentId = in.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special contents are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(posterId);
        dest.writeString(posterName);
        dest.writeString(posterIcon);
        dest.writeLong(replierId);
        dest.writeString(replierName);
        dest.writeString(replierIcon);
        // A null date is stored as 0 because a long cannot hold null.
        dest.writeLong(postTime == null ? 0l : postTime.getTime());
        dest.writeLong(replyTime == null ? 0l : replyTime.getTime());
        dest.writeString(title);
        dest.writeInt(views);
        dest.writeInt(commentCount);
        dest.writeInt(status);
        dest.writeInt(notify);
        dest.writeInt(sticky);
        dest.writeString(shortContent);
        dest.writeInt(favoriteStatus);
        dest.writeString(forumName);
        dest.writeLong(forumId);
        dest.writeInt(page);
        dest.writeLong(commentId);
    }

    public String getUserName() {
        // Falls back to replierName when posterName is null or empty, so a row with only reply
        // data shows the replier.
        if (!TextUtils.isEmpty(posterName)) {
            return posterName;
        }

        return replierName;
    }

    public void setPosterId(long posterId) {
        this.posterId = posterId;
    }

    public void setPosterName(String posterName) {
        this.posterName = posterName;
    }

    public void setPosterIcon(String posterIcon) {
        this.posterIcon = posterIcon;
    }

    public void setReplierId(long replierId) {
        this.replierId = replierId;
    }

    public void setReplierName(String replierName) {
        this.replierName = replierName;
    }

    public void setReplierIcon(String replierIcon) {
        this.replierIcon = replierIcon;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public Date getPostTime() {
        // Returns replyTime only when postTime is null, as when the JSON has no topic_time.
        return postTime != null ? postTime : replyTime;
    }

    public void setPostTime(Date postTime) {
        this.postTime = postTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        // Keeps posterId when it is zero or more, so only a negative value such as -1 switches to
        // replierId. A missing key leaves posterId at 0, which is kept.
        return posterId >= 0 ? posterId : replierId;
    }

    public String getUserIcon() {
        // Same fallback as getUserName: replierIcon is used when posterIcon is null or empty.
        if (!TextUtils.isEmpty(posterIcon)) {
            return posterIcon;
        }

        return replierIcon;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * The parameter sets commentCount, which is read from topic_replies.
     */
    public void setCommentCount(int question) {
        this.commentCount = question;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public int getSticky() {
        return sticky;
    }

    public void setSticky(int sticky) {
        this.sticky = sticky;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(int favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public long getForumId() {
        return forumId;
    }

    public void setForumId(long forumId) {
        this.forumId = forumId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public M01AD getAd() {
        return ad;
    }

    public void setAd(M01AD ad) {
        this.ad = ad;
    }

}
