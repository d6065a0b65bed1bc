/*
 * Wraps a reply listing the stores a user follows: Gson maps "response" to a ResponseBean holding
 * a count and a list of MarketStoresMyTrace items. The outer class parcels only the ResponseBean.
 * That bean writes the count and then the list, so each item goes through MarketStoresMyTrace's
 * own writeToParcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketStoresMyTraceListResponse extends DefaultBean implements Parcelable {
    public MarketStoresMyTraceListResponse(Parcel in){
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    @SerializedName("response") private ResponseBean response;

    public final ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable{

        public ResponseBean(Parcel in){
            count = in.readInt();
            // count and items are independent: count is not recomputed from the list, and a list
            // parcelled as null is read back as null rather than empty.
            items = in.createTypedArrayList(MarketStoresMyTrace.CREATOR);
        }

        @SerializedName("count") private int count = 0;
        @SerializedName("items") private ArrayList<MarketStoresMyTrace> items = null;

        /**
         * Returns the stored list raw-typed and uncopied, so callers cast to MarketStoresMyTrace.
         * Calling setFavorited or markFavorited on an element changes this response's own item.
         */
        public final ArrayList getItems(){
            return items;
        }

        public static final Creator<MarketStoresMyTraceListResponse.ResponseBean> CREATOR = new Creator<ResponseBean>() {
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
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(count);
            parcel.writeTypedList(items);
        }
    }


    public static final Creator<MarketStoresMyTraceListResponse> CREATOR = new Creator<MarketStoresMyTraceListResponse>() {
        @Override
        public MarketStoresMyTraceListResponse createFromParcel(Parcel in) {
            return new MarketStoresMyTraceListResponse(in);
        }

        @Override
        public MarketStoresMyTraceListResponse[] newArray(int size) {
            return new MarketStoresMyTraceListResponse[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(response,i);
    }
}
