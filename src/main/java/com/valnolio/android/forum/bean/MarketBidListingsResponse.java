/*
 * Models a bid listings reply in which "response" wraps a Listings object holding a count and a
 * list of commodities. Gson fills the three levels from JSON; for parceling each level writes its
 * child, and the outer creator, ResponseBean and Listings read them back in the same order. The
 * outer class declares no constructor, so its creator builds an instance with the default
 * no-argument constructor and assigns response directly, which the nested creator may do because
 * it sits inside the same class.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketBidListingsResponse extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {

        @SerializedName("listings")
        private Listings listings = null;

        public ResponseBean(Parcel in) {
            listings = in.readParcelable(Listings.class.getClassLoader());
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

        public Listings getListings() {
            return listings;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(listings, flags);
        }
    }

    public static class Listings implements Parcelable {

        /**
         * Taken as sent by the server and parceled unchanged; nothing here computes it from items,
         * so it need not equal the list size.
         */
        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<MarketCommodity> items = null;

        public Listings(Parcel in) {
            // The int is read before the list because writeToParcel writes it first; swapping the
            // order on one side would make the list length come from the count's bytes.
            count = in.readInt();
            items = in.createTypedArrayList(MarketCommodity.CREATOR);
        }

        public static final Creator<Listings> CREATOR = new Creator<Listings>() {
            @Override
            public Listings createFromParcel(Parcel in) {
                return new Listings(in);
            }

            @Override
            public Listings[] newArray(int size) {
                return new Listings[size];
            }
        };

        public int getCount() {
            return count;
        }

        /**
         * Raw ArrayList, so callers cast each element to MarketCommodity.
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

    public static final Creator<MarketBidListingsResponse> CREATOR = new Creator<MarketBidListingsResponse>() {
        @Override
        public MarketBidListingsResponse createFromParcel(Parcel in) {
            MarketBidListingsResponse result = new MarketBidListingsResponse();
            result.response = in.readParcelable(ResponseBean.class.getClassLoader());
            return result;
        }

        @Override
        public MarketBidListingsResponse[] newArray(int size) {
            return new MarketBidListingsResponse[size];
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
