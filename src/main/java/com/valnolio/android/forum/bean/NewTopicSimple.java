/*
 * Carries the same topic fields as NewTopic, with the same Gson keys and parcel order, but its
 * posts field is a NewTopicSimplePosts. writeParcelable stores the class name, so readParcelable
 * in an enclosing bean rebuilds whichever of the two classes was written. Only posts, replyCount
 * and favorite have getters here.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NewTopicSimple implements Parcelable {

    // 主題編號
    @SerializedName("id")
    private long id = 0;

    // 發主帖人物件
    @SerializedName("user")
    private User user = null;

    //	主題標題
    @SerializedName("title")
    private String title = null;

    // 最後更新的 Unix timestamp
    @SerializedName ("updated_at")
    private long updatedAt = 0;

    // 類別物件
    @SerializedName ("category")
    private Category category = null;

    // 內容
    @SerializedName("summary")
    private String summary = null;

    // 置頂文 false or true
    @SerializedName("sticky")
    private boolean sticky = false;

    // 公告文 false or true
    @SerializedName("announcement")
    private boolean announcement = false;

    // 唯讀文 false or true
    @SerializedName("read_only")
    private boolean readOnly = false;

    // 是否允許回覆 false or true
    @SerializedName("allow_reply")
    private boolean allowReply = false;

    // 是否有收藏過 false or true
    @SerializedName("favorite")
    private boolean favorite = false;

    // 總共回覆幾次
    @SerializedName ("reply_count")
    private int replyCount = 0;

    // 總共瀏覽次數
    @SerializedName ("views")
    private int views = 0;

    // 瀏覽次數，對應 view_count
    @SerializedName ("view_count")
    private int viewCount = 0;

    // 主貼物件，不一定有
    @SerializedName ("posts")
    private NewTopicSimplePosts posts = null;

    // 主題頭圖物件
    @SerializedName ("photos")
    private NewPhotos photos = null;

    // 主題頭圖索引
    @SerializedName ("photo_index")
    private int photoIndex = 0;

    public static final Parcelable.Creator<NewTopicSimple> CREATOR = new Parcelable.Creator<NewTopicSimple>() {
        public NewTopicSimple createFromParcel(Parcel in) {
            return new NewTopicSimple(in);
        }

        public NewTopicSimple[] newArray(int size) {
            return new NewTopicSimple[size];
        }
    };

    /**
     * Reads seventeen values in the order writeToParcel writes them. Keep the two methods in step
     * when a field is added or moved, since a single shift misreads every field after it.
     */
    public NewTopicSimple(Parcel in) {
        id = in.readLong();
        user = in.readParcelable(User.class.getClassLoader());
        title = in.readString();
        updatedAt = in.readLong();
        category = in.readParcelable(Category.class.getClassLoader());
        summary = in.readString();
        // Flags come back true for any nonzero byte, and the writer emits only 1 or 0.
        sticky = in.readByte() != 0;
        announcement = in.readByte() != 0;
        readOnly = in.readByte() != 0;
        allowReply = in.readByte() != 0;
        favorite = in.readByte() != 0;
        replyCount = in.readInt();
        views = in.readInt();
        viewCount = in.readInt();
        // posts may be absent in the JSON. It is then parceled as null and restored as null.
        posts = in.readParcelable(NewTopicSimplePosts.class.getClassLoader());
        photos = in.readParcelable(NewPhotos.class.getClassLoader());
        photoIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(user, flags);
        dest.writeString(title);
        dest.writeLong(updatedAt);
        dest.writeParcelable(category, flags);
        dest.writeString(summary);
        // Booleans take one byte each. For example, sticky=false and favorite=true write 0 and 1
        // into their slots.
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (announcement ? 1 : 0));
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeByte((byte) (allowReply ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(replyCount);
        dest.writeInt(views);
        dest.writeInt(viewCount);
        dest.writeParcelable(posts, flags);
        dest.writeParcelable(photos, flags);
        dest.writeInt(photoIndex);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public NewTopicSimplePosts getPosts() {
        return posts;
    }

    /**
     * Returns the reply_count value as sent. It is not computed from the posts list.
     */
    public int getReplyCount() {
        return replyCount;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
