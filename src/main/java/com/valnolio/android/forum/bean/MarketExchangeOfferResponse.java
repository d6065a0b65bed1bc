/*
 * Reads exchange offers nested as response.offer_list.items and moves them through Parcels.
 * ResponseBean holds the offer_list object, OfferList holds count and items, and getOffers walks
 * that chain for callers. Each level parcels only its own fields and hands the nested object to
 * the next level's CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketExchangeOfferResponse extends DefaultBean implements Parcelable {


    @SerializedName("response")
    private ResponseBean response = null;

    /**
     * Restores only response; state from DefaultBean is not carried through the parcel.
     */
    public MarketExchangeOfferResponse(Parcel in) {
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }


    /**
     * Walks response, then offerList, then items. Returns null if response or offerList is missing
     * or the items key was absent. An empty JSON array still gives an empty list, so callers must
     * handle null and empty separately.
     */
    public ArrayList getOffers() {
        return (response != null && response.getOfferList() != null) ? response.getOfferList().getItems() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static final Creator<MarketExchangeOfferResponse> CREATOR = new Creator<MarketExchangeOfferResponse>() {
        @Override
        public MarketExchangeOfferResponse createFromParcel(Parcel in) {
            return new MarketExchangeOfferResponse(in);
        }

        @Override
        public MarketExchangeOfferResponse[] newArray(int size) {
            return new MarketExchangeOfferResponse[size];
        }
    };

    /**
     * The level for the response key, holding only the offer_list object.
     */
    public static class ResponseBean implements Parcelable {

        @SerializedName("offer_list")
        private OfferList offerList = null;

        public ResponseBean(Parcel in) {
            offerList = in.readParcelable(OfferList.class.getClassLoader());
        }

        public OfferList getOfferList() {
            return offerList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(offerList, flags);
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


    /**
     * count and items are independent: count comes straight from the JSON and is written before
     * the typed list. The typed list carries its own length, or a null marker.
     */
    public static class OfferList implements Parcelable {

        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<MarketExchangeOffer> items = null;

        public OfferList(Parcel in) {
            count = in.readInt();
            // Builds each element with MarketExchangeOffer.CREATOR, matching writeTypedList in
            // writeToParcel.
            items = in.createTypedArrayList(MarketExchangeOffer.CREATOR);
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

        public static final Creator<OfferList> CREATOR = new Creator<OfferList>() {
            @Override
            public OfferList createFromParcel(Parcel in) {
                return new OfferList(in);
            }

            @Override
            public OfferList[] newArray(int size) {
                return new OfferList[size];
            }
        };
    }

}
