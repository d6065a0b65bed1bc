/*
 * Wraps the PopularSearchKeywords object from the JSON keywords key, so it can travel in a Parcel
 * as one nested Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PopularSearchListItem implements Parcelable {

    @SerializedName("keywords")
    private PopularSearchKeywords keywords = null;

    public PopularSearchListItem() {
    }

    protected PopularSearchListItem(Parcel in) {
        // This single read must match the single write in writeToParcel. A null keywords value
        // stays null.
        keywords = in.readParcelable(PopularSearchKeywords.class.getClassLoader());
    }

    public static final Creator<PopularSearchListItem> CREATOR = new Creator<PopularSearchListItem>() {
        @Override
        public PopularSearchListItem createFromParcel(Parcel in) {
            return new PopularSearchListItem(in);
        }

        @Override
        public PopularSearchListItem[] newArray(int size) {
            return new PopularSearchListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through to the nested keywords object.
        dest.writeParcelable(keywords, flags);
    }

    public PopularSearchKeywords getKeywords() {
        return keywords;
    }

    public void setKeywords(PopularSearchKeywords keywords) {
        this.keywords = keywords;
    }

}
