/*
 * Holds one special event parsed from JSON: a numeric id, a name, a cover string and a nested
 * "news" block with a count and a list of PopularTopicsNewsItem. Both classes write their fields
 * in declaration order, and each Parcel constructor reads them back in exactly that order, so
 * adding or reordering a field means changing both sides together. NewsBean exposes only its list;
 * its count is carried through parcelling alone.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SpecialEventItem implements Parcelable {
    @SerializedName("id")
    private long id = 0L;
    @SerializedName("name")
    private String name = null;
    @SerializedName("cover")
    private String cover = null;
    @SerializedName("news")
    private NewsBean news = null;

    /**
     * The order must mirror writeToParcel: the long id, then name, cover and the nested NewsBean.
     * A null news is written as a null marker and read back as null.
     */
    public SpecialEventItem(Parcel parcel) {
        id = parcel.readLong();
        name = parcel.readString();
        cover = parcel.readString();
        news = parcel.readParcelable(NewsBean.class.getClassLoader());
    }

    public final String getCover() { return cover; }

    public final long getId() { return id; }

    public static final Creator<SpecialEventItem> CREATOR = new Creator<SpecialEventItem>() {
        @Override
        public SpecialEventItem createFromParcel(Parcel parcel) { return new SpecialEventItem(parcel); }

        @Override
        public SpecialEventItem[] newArray(int i) { return new SpecialEventItem[i]; }
    };
    @Override
    public final int describeContents() { return 0; }

    public final String getName() { return name; }

    public final NewsBean getNews() { return news; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(cover);
        parcel.writeParcelable(news, i);
    }

    public static class NewsBean implements Parcelable {
        @SerializedName("count")
        private int count;
        @SerializedName("items")
        private ArrayList<PopularTopicsNewsItem> items;

        public NewsBean(Parcel parcel) {
            count = parcel.readInt();
            // Entries are built by PopularTopicsNewsItem.CREATOR. That class must read exactly
            // what its writeToParcel writes, or each entry after the first mismatch is read from
            // the wrong offset.
            items = parcel.createTypedArrayList(PopularTopicsNewsItem.CREATOR);
        }

        public final ArrayList<PopularTopicsNewsItem> getItems() { return items; }
        public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
            @Override
            public NewsBean createFromParcel(Parcel parcel) { return new NewsBean(parcel); }

            @Override
            public NewsBean[] newArray(int i) { return new NewsBean[i]; }
        };
        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(count);
            parcel.writeTypedList(items);
        }
    }
}
