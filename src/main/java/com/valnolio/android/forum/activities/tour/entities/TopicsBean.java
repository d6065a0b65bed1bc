/*
 * Models a JSON reply whose "response" contains a "topics" object with a count and a list of
 * TopicBean items, with Gson populating the fields by their @SerializedName keys. Only the nested
 * ResponseBean and Topics are parcelable. ResponseBean writes its Topics as one nested parcelable,
 * and Topics writes the count followed by the typed item list.
 */
package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.activities.tour.entities.TopicBean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TopicsBean extends DefaultBean {
    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("topics")
        private Topics topics;

        public ResponseBean(Parcel in) {
            // Mirrors the single writeParcelable call in writeToParcel; a null topics value
            // round-trips as null.
            topics = in.readParcelable(Topics.class.getClassLoader());
        }

        public ResponseBean() {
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

        public Topics getTopics() {
            return topics;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(topics, flags);
        }
    }

    public static class Topics implements Parcelable {
        @SerializedName("count")
        private int count;

        @SerializedName("items")
        private ArrayList<TopicBean> items;

        /**
         * Reads the int and then the typed list, matching writeToParcel; TopicBean.CREATOR builds
         * each list element.
         */
        public Topics(Parcel in) {
            count = in.readInt();
            items = in.createTypedArrayList(TopicBean.CREATOR);
        }

        public static final Creator<Topics> CREATOR = new Creator<Topics>() {
            @Override
            public Topics createFromParcel(Parcel in) {
                return new Topics(in);
            }

            @Override
            public Topics[] newArray(int size) {
                return new Topics[size];
            }
        };

        public ArrayList<TopicBean> getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // count is stored as received rather than derived from items, so both are written
            // separately; for example, a count of 40 with 20 items is still 40 after a round trip.
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }
}
