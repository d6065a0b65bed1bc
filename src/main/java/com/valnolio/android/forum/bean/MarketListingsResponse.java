/*
 * Wraps a count and a list of MarketCommodity under a "response" key; Gson parses it and it is
 * passed around as a Parcelable. The outer class parcels only its ResponseBean, which in turn
 * parcels the count and then the list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketListingsResponse extends DefaultBean implements Parcelable
{
    public static final Parcelable.Creator<MarketListingsResponse> CREATOR
            = new Parcelable.Creator<MarketListingsResponse>() {
        public MarketListingsResponse createFromParcel(Parcel in) {
            return new MarketListingsResponse(in);
        }

        public MarketListingsResponse[] newArray(int size) {
            return new MarketListingsResponse[size];
        }
    };

    /**
     * Lets code create an instance without a parcel; response is left null until Gson or a parcel
     * fills it.
     */
    public MarketListingsResponse() {
    }

    public MarketListingsResponse(Parcel parcel) {
        response = parcel.readParcelable(ResponseBean.class.getClassLoader());
    }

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
        private ArrayList<MarketCommodity> items = null;

        /**
         * Reads count and then items, the same order writeToParcel uses. A null list that was
         * written stays null.
         */
        public ResponseBean(Parcel parcel) {
            count = parcel.readInt();
            items = parcel.createTypedArrayList(MarketCommodity.CREATOR);
        }

        public int getCount()
        {
            return count;
        }

        public ArrayList<MarketCommodity> getItems()
        {
            return items;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList writes -1 for a null list; otherwise it writes the size followed by each
         * element, which createTypedArrayList in the constructor reverses.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
