/*
 * Holds a response with a count and a list of MarketOrder, parsed by Gson and parcelled through
 * its ResponseBean. The outer object's parcel form consists only of that nested ResponseBean.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketOrdersResponse extends DefaultBean implements Parcelable
{
    public static final Parcelable.Creator<MarketOrdersResponse> CREATOR
            = new Parcelable.Creator<MarketOrdersResponse>() {
        public MarketOrdersResponse createFromParcel(Parcel in) {
            // The class declares no constructor, so the creator uses the implicit no-arg one. It
            // then sets the private response field directly, which the anonymous class may do
            // because it is nested inside MarketOrdersResponse.
            MarketOrdersResponse result = new MarketOrdersResponse();
            result.response = in.readParcelable(ResponseBean.class.getClassLoader());
            return result;
        }

        public MarketOrdersResponse[] newArray(int size) {
            return new MarketOrdersResponse[size];
        }
    };

    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable
    {
        public static final Parcelable.Creator<ResponseBean> CREATOR
                = new Parcelable.Creator<ResponseBean>() {
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        @SerializedName("count")
        private int count = 0;

        @SerializedName("items")
        private ArrayList<MarketOrder> items = null;

        /**
         * Reads count and then items, the order writeToParcel uses. Each MarketOrder is rebuilt
         * with MarketOrder.CREATOR.
         */
        public ResponseBean(Parcel parcel) {
            count = parcel.readInt();
            items = parcel.createTypedArrayList(MarketOrder.CREATOR);
        }

        public ArrayList<MarketOrder> getItems()
        {
            return items;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only response, matching the single readParcelable call in the creator.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
