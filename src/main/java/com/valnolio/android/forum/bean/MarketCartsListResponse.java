/*
 * Models the cart listing reply, where "response" holds a count and a list of MarketCartsList
 * groups, each pairing a seller with items. Parceling mirrors the JSON nesting: the outer object
 * writes its ResponseBean, which writes the count and then the typed list. As in
 * MarketBidListingsResponse, the outer class declares no constructor, so its creator makes an
 * instance with the default constructor and sets response itself.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketCartsListResponse extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {

        /**
         * Server-provided and parceled unchanged; it is not computed from items.
         */
        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<MarketCartsList> items = null;

        public ResponseBean(Parcel in) {
            count = in.readInt();
            // Read in write order: the int first, then the list through MarketCartsList.CREATOR,
            // which reads seller and then items for each group.
            items = in.createTypedArrayList(MarketCartsList.CREATOR);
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

        public int getCount() {
            return count;
        }

        /**
         * Raw list; callers cast each element to MarketCartsList.
         */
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
    }

    public static final Creator<MarketCartsListResponse> CREATOR = new Creator<MarketCartsListResponse>() {
        @Override
        public MarketCartsListResponse createFromParcel(Parcel in) {
            MarketCartsListResponse result = new MarketCartsListResponse();
            result.response = in.readParcelable(ResponseBean.class.getClassLoader());
            return result;
        }

        @Override
        public MarketCartsListResponse[] newArray(int size) {
            return new MarketCartsListResponse[size];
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
