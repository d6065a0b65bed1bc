/*
 * Models the popular-search reply as a chain: response holds keywords, and keywords holds a count
 * and a list of strings. getKeywords walks that chain and returns the string list, or null when
 * any link is missing. Each level parcels its one child, so the outer parcel holds the response,
 * the response holds the keywords, and the keywords hold the count and the strings.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PopularSearch extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public PopularSearch(Parcel in) {
        // readParcelable returns null when response was written as null, which is why getKeywords
        // checks for it.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<PopularSearch> CREATOR = new Creator<PopularSearch>() {
        @Override
        public PopularSearch createFromParcel(Parcel in) {
            return new PopularSearch(in);
        }

        @Override
        public PopularSearch[] newArray(int size) {
            return new PopularSearch[size];
        }
    };

    /**
     * Checks response and keywords before dereferencing them. For example, the reply
     * {"response":{}} produces a ResponseBean with null keywords, so this method returns null
     * instead of throwing.
     */
    public ArrayList getKeywords() {
        if (response != null && response.getKeywords() != null) {
            return response.getKeywords().getItems();
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("keywords")
        private Keywords keywords = null;

        public ResponseBean(Parcel in) {
            keywords = in.readParcelable(Keywords.class.getClassLoader());
        }

        public Keywords getKeywords() {
            return keywords;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(keywords, flags);
        }
    }

    /**
     * The count is taken from the JSON as sent and is never compared with items.
     */
    public static class Keywords implements Parcelable {

        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<String> items = null;

        /**
         * createStringArrayList matches writeStringList and reads back null when the list was
         * written as null.
         */
        public Keywords(Parcel in) {
            count = in.readInt();
            items = in.createStringArrayList();
        }

        /**
         * Raw list whose entries are Strings.
         */
        public ArrayList getItems() {
            return items;
        }

        public static final Creator<Keywords> CREATOR = new Creator<Keywords>() {
            @Override
            public Keywords createFromParcel(Parcel in) {
                return new Keywords(in);
            }

            @Override
            public Keywords[] newArray(int size) {
                return new Keywords[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeStringList(items);
        }
    }
}
