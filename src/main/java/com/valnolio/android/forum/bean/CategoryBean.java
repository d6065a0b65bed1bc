package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Flat category reference holding only id, name and level, without the child list that Category
 * carries.
 */
public class CategoryBean implements Parcelable {

    public static final Parcelable.Creator<CategoryBean> CREATOR = new Parcelable.Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel source) {
            return new CategoryBean(source);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };
    @SerializedName("id")
    private String id    = null;
    @SerializedName("name")
    private String name  = null;
    @SerializedName("level")
    private int level = 0;

    /**
     * Read order id, name, level must match writeToParcel.
     */
    public CategoryBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        level = in.readInt();
    }

    public CategoryBean() {}

    // Gap: the tour list sends the category as a number ("aid"); the id is kept as read from JSON.
    public long getId() {
        return id == null ? 0 : Long.parseLong(id);
    }

    // Gap: the tour slide menu shows the name and tells regions (level 1) from their cities.
    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(level);
    }
}
