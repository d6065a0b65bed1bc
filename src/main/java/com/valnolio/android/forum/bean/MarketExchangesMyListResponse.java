/*
 * Reads a list of exchange listings as response.count plus response.items, where each item is a
 * full MarketCommodity, and carries it through Parcels. getItems unwraps the list so callers do
 * not have to test response first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketExchangesMyListResponse extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public MarketExchangesMyListResponse(Parcel in) {
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Returns null when response is missing, and also when response exists but items was absent.
     * Otherwise it returns the list held by ResponseBean, not a copy.
     */
    public ArrayList getItems() {
        return response == null ? null : response.getItems();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static final Creator<MarketExchangesMyListResponse> CREATOR = new Creator<MarketExchangesMyListResponse>() {
        @Override
        public MarketExchangesMyListResponse createFromParcel(Parcel in) {
            return new MarketExchangesMyListResponse(in);
        }

        @Override
        public MarketExchangesMyListResponse[] newArray(int size) {
            return new MarketExchangesMyListResponse[size];
        }
    };

    public static class ResponseBean implements Parcelable {

        /**
         * The count reported in the JSON, kept apart from items; a count of 35 with 10 items is
         * kept, since nothing compares them.
         */
        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<MarketCommodity> items = null;

        public ResponseBean(Parcel in) {
            count = in.readInt();
            // Each element is rebuilt through MarketCommodity.CREATOR, so this relies on that
            // class keeping its read and write orders in step.
            items = in.createTypedArrayList(MarketCommodity.CREATOR);
        }

        public ArrayList getItems() {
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
    }
}
