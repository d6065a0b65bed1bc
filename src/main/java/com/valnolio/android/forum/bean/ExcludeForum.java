/*
 * Holds the "response" of an excluded-forums reply, whose "exclude_forum" array becomes a list of
 * ExcludeForumItem. The nested ResponseBean parcels that list, pairing writeTypedList with
 * createTypedArrayList on ExcludeForumItem.CREATOR so each entry keeps its three strings.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ExcludeForum extends DefaultMetaBean implements Parcelable {

    public ExcludeForum() {
        super(0);
    }

    public ResponseBean getResponse() {
        return response;
    }

    @SerializedName("response")
    private ResponseBean response = null;

    public static class ResponseBean implements Parcelable {

        @SerializedName("exclude_forum")
        private ArrayList<ExcludeForumItem> items;

        /**
         * Null when the reply has no "exclude_forum" key.
         */
        public ArrayList<ExcludeForumItem> getItems() {
            return items;
        }


        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public ResponseBean(Parcel in) {
            // Rebuilds each entry through ExcludeForumItem.CREATOR, which reads three strings per
            // item. A list written as null comes back as null.
            items = in.createTypedArrayList(ExcludeForumItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(items);
        }
    }

    public static final Creator<ExcludeForum> CREATOR = new Creator<ExcludeForum>() {
        @Override
        public ExcludeForum createFromParcel(Parcel source) {
            return new ExcludeForum();
        }

        @Override
        public ExcludeForum[] newArray(int size) {
            return new ExcludeForum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
