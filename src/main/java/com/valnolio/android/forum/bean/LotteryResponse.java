/*
 * Combines a Lottery and a nested Topic, read from the JSON keys lottery and topic, and moves both
 * through a Parcel as nested parcelables. Writing calls each child's own writeToParcel through
 * writeParcelable. Reading uses each child's class loader to find its CREATOR. The outer order is
 * lottery then topic, and each child keeps its own internal order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LotteryResponse implements Parcelable {

    @SerializedName("lottery")
    private Lottery lottery = null;

    @SerializedName("topic")
    private Topic topic = null;

    public LotteryResponse(Parcel in) {
        // Either child may be null; readParcelable returns null for a null that writeParcelable
        // wrote.
        lottery = in.readParcelable(Lottery.class.getClassLoader());
        topic = in.readParcelable(Topic.class.getClassLoader());
    }

    public final Lottery getLottery() {
        return lottery;
    }

    public final Topic getTopic() {
        return topic;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lottery, flags);
        dest.writeParcelable(topic, flags);
    }

    public static final Creator<LotteryResponse> CREATOR = new Creator() {
        @Override
        public LotteryResponse createFromParcel(Parcel in) {
            return new LotteryResponse(in);
        }

        @Override
        public LotteryResponse[] newArray(int size) {
            return new LotteryResponse[size];
        }
    };

    /**
     * Holds a single int from the JSON key all, parceled as one int.
     */
    public static class Topic implements Parcelable {

        @SerializedName("all")
        private int all = 0;

        /**
         * Reads the one int that writeToParcel writes; all stays 0 when JSON leaves it out.
         */
        public Topic(Parcel in) {
            all = in.readInt();
        }

        public final int getAll() {
            return all;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(all);
        }

        public static final Creator<Topic> CREATOR = new Creator() {
            @Override
            public Topic createFromParcel(Parcel in) {
                return new Topic(in);
            }

            @Override
            public Topic[] newArray(int size) {
                return new Topic[size];
            }
        };
    }
}
