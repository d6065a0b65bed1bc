package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean: one tab of the tour home (HomeBean.TabsBean items), written from its callers:
 * TourHomeViewModel and HomeModel read its title and its content entries. The stand-in server's
 * tour/home.php sends each tab as id, title and content. Parcel order is id, title, content.
 */
public class TabBean implements Parcelable {
    @SerializedName("id")
    private long id = 0;

    @SerializedName("title")
    private String title = null;

    @SerializedName("content")
    private ArrayList<ContentBean> content = null;

    public TabBean() {
    }

    protected TabBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        // The entries are read with ContentBean's CREATOR. A change to that class's layout is
        // picked up here with no edit, as long as its read and write stay paired.
        content = in.createTypedArrayList(ContentBean.CREATOR);
    }

    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel in) {
            return new TabBean(in);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This returns the list itself, not a copy. It is null when the reply had no content key, so
     * check before iterating.
     */
    public ArrayList<ContentBean> getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeTypedList(content);
    }
}
