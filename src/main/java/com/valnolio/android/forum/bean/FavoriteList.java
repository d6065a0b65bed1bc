/*
 * Favorites reply: the notifications inherited from DefaultBean plus a "response" parsed as
 * TopicsListItem. That response is the only field it parcels.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavoriteList extends DefaultBean implements Parcelable {
    public static final Creator<FavoriteList> CREATOR = new Creator<FavoriteList>() {
        @Override
        public FavoriteList createFromParcel(Parcel source) {
            return new FavoriteList(source);
        }

        @Override
        public FavoriteList[] newArray(int size) {
            return new FavoriteList[size];
        }
    };
    @SerializedName("response")
    private TopicsListItem response = null;

    public FavoriteList(Parcel in) {
        // Only response is restored. Inherited notifications stay null, so the inherited counters
        // return 0.
        response = in.readParcelable(TopicsListItem.class.getClassLoader());
    }

    public TopicsListItem getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
