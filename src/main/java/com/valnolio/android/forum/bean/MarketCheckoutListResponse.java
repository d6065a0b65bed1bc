/*
 * Models a checkout list reply whose "response" holds one store and its checkout lines, for Gson
 * and for passing as a Parcelable. Its layout and parcel order match MarketBidCheckoutResponse:
 * the outer object writes only its ResponseBean, which writes the store with writeParcelable and
 * then the lines with writeTypedList. Both are read back in that order using MarketStore's class
 * loader and MarketCheckoutList.CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketCheckoutListResponse extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {

        @SerializedName("store")
        private MarketStore store = null;
        @SerializedName("items")
        private ArrayList<MarketCheckoutList> items = null;

        public MarketStore getStore() {
            return store;
        }

        /**
         * Raw list; callers cast each element to MarketCheckoutList.
         */
        public ArrayList getItems() {
            return items;
        }

        public ResponseBean(Parcel in) {
            store = in.readParcelable(MarketStore.class.getClassLoader());
            // Must follow the store read to match the write order; a list written as null comes
            // back null.
            items = in.createTypedArrayList(MarketCheckoutList.CREATOR);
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
            dest.writeParcelable(store, flags);
            dest.writeTypedList(items);
        }
    }

    public MarketCheckoutListResponse(Parcel in) {
        // Only response is read back, matching writeToParcel, so state inherited from DefaultBean
        // does not pass through the parcel.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<MarketCheckoutListResponse> CREATOR = new Creator<MarketCheckoutListResponse>() {
        @Override
        public MarketCheckoutListResponse createFromParcel(Parcel in) {
            return new MarketCheckoutListResponse(in);
        }

        @Override
        public MarketCheckoutListResponse[] newArray(int size) {
            return new MarketCheckoutListResponse[size];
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
