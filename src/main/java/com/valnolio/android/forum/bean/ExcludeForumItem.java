/*
 * One excluded forum, held as three strings from JSON: category title, forum id and forum name.
 * writeToParcel writes them in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExcludeForumItem implements Parcelable {

    public String getCatTitle() {
        return catTitle;
    }

    @SerializedName("cat_title")
    private String catTitle = null;

    public String getForumId() {
        return forumId;
    }

    @SerializedName("forum_id")
    private String forumId = null;

    public String getForumName() {
        return forumName;
    }

    @SerializedName("forum_name")
    private String forumName = null;

    public static final Parcelable.Creator<ExcludeForumItem> CREATOR = new Parcelable.Creator<ExcludeForumItem>() {
        @Override
        public ExcludeForumItem createFromParcel(Parcel source) {
            return new ExcludeForumItem(source);
        }

        @Override
        public ExcludeForumItem[] newArray(int size) {
            return new ExcludeForumItem[size];
        }
    };

    public ExcludeForumItem(Parcel in) {
        // The order must match writeToParcel. Reading forumId first, for example, would put the
        // category title into the id. Null strings survive the round trip as null.
        catTitle = in.readString();
        forumId = in.readString();
        forumName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catTitle);
        dest.writeString(forumId);
        dest.writeString(forumName);
    }
}
