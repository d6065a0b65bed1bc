/*
 * Wraps a JSON reply whose "response" holds a single TourTopic, which Gson fills by key. The outer
 * bean is Parcelable, but its writeToParcel and CREATOR carry no data. The nested ResponseBean
 * writes and reads its TourTopic as one nested parcelable.
 */
package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.DefaultBean;

import com.google.gson.annotations.SerializedName;

public class TourTopicBean extends DefaultBean implements Parcelable {
    @SerializedName("response")
    private ResponseBean response;

    public static final Creator<TourTopicBean> CREATOR = new Creator<TourTopicBean>() {
        // Nothing is written to the parcel, so an empty bean is returned.
        @Override
        public TourTopicBean createFromParcel(Parcel in) {
            return new TourTopicBean();
        }

        @Override
        public TourTopicBean[] newArray(int size) {
            return new TourTopicBean[size];
        }
    };

    /**
     * On an instance rebuilt by CREATOR this returns null, because that bean is created with the
     * implicit no-argument constructor and no response.
     */
    public ResponseBean getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("topic")
        private TourTopic topic;

        public ResponseBean(Parcel in) {
            // Matches the single writeParcelable call in writeToParcel; TourTopic's class loader
            // lets the recorded class be found, and a null topic reads back as null.
            topic = in.readParcelable(TourTopic.class.getClassLoader());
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

        public TourTopic getTopic() {
            return topic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(topic, flags);
        }
    }
}
