/*
 * Points a notification at its target: an id, a tid, a page number and a category, all read by
 * Gson and parcelled in that order, with the category passed through its own Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: what a notification points at (a user, or a post in a category).
 */
public class NotifyTargetObjectItem implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("tid")
    private long tid;
    /**
     * An int, so 0 when the JSON has no page key.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("category")
    private Category category;

    public NotifyTargetObjectItem() {
    }

    /**
     * Reads long, long, int, then the category, matching writeToParcel; id and tid are both longs,
     * so swapping them would exchange the two ids without any error.
     */
    protected NotifyTargetObjectItem(Parcel in) {
        id = in.readLong();
        tid = in.readLong();
        page = in.readInt();
        // A null category written by writeParcelable comes back as null, so a target without a
        // category stays without one.
        category = in.readParcelable(Category.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(tid);
        dest.writeInt(page);
        dest.writeParcelable(category, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotifyTargetObjectItem> CREATOR = new Creator<NotifyTargetObjectItem>() {
        @Override
        public NotifyTargetObjectItem createFromParcel(Parcel in) {
            return new NotifyTargetObjectItem(in);
        }

        @Override
        public NotifyTargetObjectItem[] newArray(int size) {
            return new NotifyTargetObjectItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
