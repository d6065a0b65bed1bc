/*
 * Wraps a server reply whose "response" object holds a single leaderboard entry, so Gson can fill
 * it from JSON and Android can pass it between components as a Parcelable. Parceling is nested:
 * the outer object writes its ResponseBean with writeParcelable, which writes its LeaderboardsItem
 * the same way, and each Parcel constructor reads its one field back in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeaderboardsRes extends DefaultBean implements Parcelable {

    /**
     * Filled by Gson from the "response" key; after unparceling it is null if null was written,
     * because writeParcelable marks a null and readParcelable returns null for it.
     */
    @SerializedName("response")
    private ResponseBean response = null;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {

        @SerializedName("leaderboard")
        private LeaderboardsItem leaderboard = null;

        public ResponseBean(Parcel in) {
            // The LeaderboardsItem class loader lets readParcelable resolve the class name that
            // writeParcelable stored ahead of the item's data.
            leaderboard = in.readParcelable(LeaderboardsItem.class.getClassLoader());
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public LeaderboardsItem getLeaderboard() {
            return leaderboard;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(leaderboard, flags);
        }
    }

    public LeaderboardsRes(Parcel in) {
        // Only response is read back, matching writeToParcel, so state inherited from DefaultBean
        // does not pass through the parcel.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<LeaderboardsRes> CREATOR = new Creator<LeaderboardsRes>() {
        @Override
        public LeaderboardsRes createFromParcel(Parcel in) {
            return new LeaderboardsRes(in);
        }

        @Override
        public LeaderboardsRes[] newArray(int size) {
            return new LeaderboardsRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
