/*
 * Models a JSON reply whose "response" object holds a timestamp and a list of CategoryBean
 * entries, with Gson filling the fields by their @SerializedName keys. Both the outer bean and
 * ResponseBean implement Parcelable, so the whole reply can travel in a Bundle or Intent. The
 * outer bean writes its ResponseBean as one nested parcelable, and ResponseBean in turn writes the
 * timestamp followed by the typed category list.
 */
package com.valnolio.android.forum.activities.tour.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.CategoryBean;
import com.valnolio.android.forum.bean.DefaultBean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CategoriesBean extends DefaultBean implements Parcelable {
    @SerializedName("response")
    private ResponseBean response;

    public CategoriesBean(Parcel in) {
        // Reads back the single nested parcelable that writeToParcel writes; the class loader lets
        // the parcel resolve ResponseBean from the class name it recorded.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<CategoriesBean> CREATOR = new Creator<CategoriesBean>() {
        @Override
        public CategoriesBean createFromParcel(Parcel in) {
            return new CategoriesBean(in);
        }

        @Override
        public CategoriesBean[] newArray(int size) {
            return new CategoriesBean[size];
        }
    };

    public ResponseBean getResponse() {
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

    public static class ResponseBean implements Parcelable {
        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("categories")
        private ArrayList<CategoryBean> categories;

        /**
         * Reads mirror writeToParcel exactly, the long first and then the typed list; swapping
         * them would misalign every value that follows.
         */
        public ResponseBean(Parcel in) {
            timestamp = in.readLong();
            categories = in.createTypedArrayList(CategoryBean.CREATOR);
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

        public ArrayList getCategories() {
            return categories;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(timestamp);
            dest.writeTypedList(categories);
        }
    }
}
