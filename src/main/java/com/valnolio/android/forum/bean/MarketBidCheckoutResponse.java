/*
 * Models a bid checkout reply whose "response" object carries one store and its list of checkout
 * lines, readable by Gson and passable as a Parcelable. The outer object parcels only its
 * ResponseBean; that bean writes the store with writeParcelable and then the lines with
 * writeTypedList, and its Parcel constructor reads them back in that order using MarketStore's
 * class loader and MarketCheckoutList.CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketBidCheckoutResponse extends DefaultBean implements Parcelable {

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
         * The raw ArrayList return drops the MarketCheckoutList element type, so callers must cast
         * each element.
         */
        public ArrayList getItems() {
            return items;
        }

        public ResponseBean(Parcel in) {
            store = in.readParcelable(MarketStore.class.getClassLoader());
            // createTypedArrayList builds each element through the given CREATOR, so no class name
            // is stored per item; a list written as null comes back null and an empty one comes
            // back empty.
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

    public MarketBidCheckoutResponse(Parcel in) {
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<MarketBidCheckoutResponse> CREATOR = new Creator<MarketBidCheckoutResponse>() {
        @Override
        public MarketBidCheckoutResponse createFromParcel(Parcel in) {
            return new MarketBidCheckoutResponse(in);
        }

        @Override
        public MarketBidCheckoutResponse[] newArray(int size) {
            return new MarketBidCheckoutResponse[size];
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
