/*
 * Wraps the reply listing a store's commodities: the outer response holds a ResponseBean with a
 * traced flag and a TraderList, which holds a count and the MarketCommodity items. Gson fills the
 * layers from the "response", "traced", "trader_list", "count" and "items" keys.
 * ResponseBean.getItems reaches through the TraderList so callers get the commodity list in one
 * call. Each layer parcels only its own fields, in a fixed order that its Parcel constructor
 * repeats.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketStoresCommoditiesResponse extends DefaultBean implements Parcelable {
    public MarketStoresCommoditiesResponse(Parcel in){
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    @SerializedName("response") private ResponseBean response;

    public final ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable{

        public ResponseBean(Parcel in){
            // traced is read first as a byte, with non-zero meaning true, and then the nested
            // TraderList, the same order writeToParcel uses.
            traced = in.readByte() != 0;
            traderList = in.readParcelable(MarketStoresCommoditiesResponse.TraderList.class.getClassLoader());
        }

        @SerializedName("traced") private boolean traced = false;
        @SerializedName("trader_list") private TraderList traderList = null;

        public final ArrayList<MarketCommodity> getItems() {
            // Covers a reply with no "trader_list" key or a null parcelled list; a present
            // TraderList can still return null when its own items were absent.
            if (traderList==null){
                return null;
            }
            // The raw ArrayList from TraderList.getItems is returned as ArrayList<MarketCommodity>
            // through an unchecked conversion, so the element type rests on the items field's
            // declared type.
            return traderList.getItems();
        }

        public final TraderList getTraderList() { return traderList; }

        public static final Creator<MarketStoresCommoditiesResponse.ResponseBean> CREATOR = new Creator<ResponseBean>() {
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

        public final boolean isTraced() {
            return traced;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte)(traced ? 1 : 0));
            parcel.writeParcelable(traderList,i);
        }
    }

    public static class TraderList implements Parcelable {

        public TraderList(Parcel in){
            count = in.readInt();
            // count is kept separate from items.size(); for example, a reply with count 40 and 20
            // items keeps both numbers after a parcel round trip.
            items = in.createTypedArrayList(MarketCommodity.CREATOR);
        }

        @SerializedName("count") private int count;
        @SerializedName("items") private ArrayList<MarketCommodity> items;


        public static final Creator<MarketStoresCommoditiesResponse.TraderList> CREATOR = new Creator<TraderList>() {
            @Override
            public TraderList createFromParcel(Parcel in) {
                return new TraderList(in);
            }

            @Override
            public TraderList[] newArray(int size) {
                return new TraderList[size];
            }
        };

        public final int getCount() {
            return count;
        }

        public final ArrayList getItems() {
            return items;
        }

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


    public static final Creator<MarketStoresCommoditiesResponse> CREATOR = new Creator<MarketStoresCommoditiesResponse>() {
        @Override
        public MarketStoresCommoditiesResponse createFromParcel(Parcel in) {
            return new MarketStoresCommoditiesResponse(in);
        }

        @Override
        public MarketStoresCommoditiesResponse[] newArray(int size) {
            return new MarketStoresCommoditiesResponse[size];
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
