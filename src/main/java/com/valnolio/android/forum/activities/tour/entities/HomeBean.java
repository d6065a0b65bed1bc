/*
 * Models a JSON reply whose "response" holds three ContentsBean sections (hot list, headlines,
 * special list) and a TabsBean of tab entries, each with a count and typed items, with Gson
 * filling the fields by their @SerializedName keys. The outer HomeBean is not parcelable, but
 * ResponseBean and the section types are. Each level writes its children as nested parcelables, so
 * the response tree can be carried in a parcel and rebuilt level by level.
 */
package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.DefaultBean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HomeBean extends DefaultBean {
    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("hot_list")
        private ContentsBean hots;

        @SerializedName("headlines")
        private ContentsBean headlines;

        @SerializedName("special_list")
        private ContentsBean specials;

        @SerializedName("tab_list")
        private TabsBean tabs;

        /**
         * The read order headlines, tabs, specials, hots differs from the field declaration order
         * but matches writeToParcel; the two must change together, or each section would be
         * decoded as the wrong one.
         */
        public ResponseBean(Parcel in) {
            headlines = in.readParcelable(ContentsBean.class.getClassLoader());
            tabs = in.readParcelable(TabsBean.class.getClassLoader());
            specials = in.readParcelable(ContentsBean.class.getClassLoader());
            hots = in.readParcelable(ContentsBean.class.getClassLoader());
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

        public ContentsBean getHeadlines() {
            return headlines;
        }

        public ContentsBean getHots() {
            return hots;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ContentsBean getSpecials() {
            return specials;
        }

        public TabsBean getTabs() {
            return tabs;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records each object's class name before its contents, which is what
            // lets the constructor's readParcelable calls rebuild the right type; a null section
            // is written as null and read back as null.
            dest.writeParcelable(headlines, flags);
            dest.writeParcelable(tabs, flags);
            dest.writeParcelable(specials, flags);
            dest.writeParcelable(hots, flags);
        }
    }

    public static class TabsBean implements Parcelable {
        @SerializedName("count")
        private int count;

        @SerializedName("items")
        private ArrayList<TabBean> items;

        /**
         * count and items are restored independently, so count keeps whatever the JSON supplied
         * and is not recomputed from items.size().
         */
        public TabsBean(Parcel in) {
            count = in.readInt();
            items = in.createTypedArrayList(TabBean.CREATOR);
        }

        public static final Creator<TabsBean> CREATOR = new Creator<TabsBean>() {
            @Override
            public TabsBean createFromParcel(Parcel in) {
                return new TabsBean(in);
            }

            @Override
            public TabsBean[] newArray(int size) {
                return new TabsBean[size];
            }
        };

        public ArrayList<TabBean> getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }

    public static class ContentsBean implements Parcelable {
        @SerializedName("header")
        private String header;

        @SerializedName("count")
        private int count;

        @SerializedName("items")
        private ArrayList<ContentBean> items;

        /**
         * Reads header, count and items in the same order writeToParcel emits them;
         * createTypedArrayList uses ContentBean.CREATOR to build each element.
         */
        public ContentsBean(Parcel in) {
            header = in.readString();
            count = in.readInt();
            items = in.createTypedArrayList(ContentBean.CREATOR);
        }

        /**
         * Together with the setters below, this constructor lets a ContentsBean be assembled in
         * code rather than from JSON or a parcel.
         */
        public ContentsBean() {
        }

        public static final Creator<ContentsBean> CREATOR = new Creator<ContentsBean>() {
            @Override
            public ContentsBean createFromParcel(Parcel in) {
                return new ContentsBean(in);
            }

            @Override
            public ContentsBean[] newArray(int size) {
                return new ContentsBean[size];
            }
        };

        public ArrayList<ContentBean> getItems() {
            return items;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(ArrayList<ContentBean> items) {
            this.items = items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts a null header, and writeTypedList records a null list in a form
            // that createTypedArrayList turns back into null.
            dest.writeString(header);
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }
}
