/*
 * Wraps one listing that arrives under response.listing and passes it through Parcels.
 * getCommodity unwraps it for callers and falls back to an empty MarketCommodity when the response
 * object itself is missing.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketCommodityResponse extends DefaultBean implements Parcelable {

    /**
     * Nested object for the JSON key response; it stays null when that key is absent.
     */
    @SerializedName("response")
    private ResponseBean response;

    /**
     * Reads back only the response written by writeToParcel. Nothing inherited from DefaultBean is
     * restored here.
     */
    public MarketCommodityResponse(Parcel in) {
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Returns a non-null empty listing only when response is null. If response exists but has no
     * listing, the result is null, so callers still need a null check.
     */
    public MarketCommodity getCommodity() {
        if (response == null) {
            return new MarketCommodity();
        } else {
            return response.getListing();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static final Creator<MarketCommodityResponse> CREATOR = new Creator<MarketCommodityResponse>() {
        @Override
        public MarketCommodityResponse createFromParcel(Parcel in) {
            return new MarketCommodityResponse(in);
        }

        @Override
        public MarketCommodityResponse[] newArray(int size) {
            return new MarketCommodityResponse[size];
        }
    };

    /**
     * Holds the listing key, and its parcel form is just the nested MarketCommodity.
     */
    public static class ResponseBean implements Parcelable {

        @SerializedName("listing")
        private MarketCommodity listing = null;

        public MarketCommodity getListing() {
            return listing;
        }

        public ResponseBean(Parcel in) {
            listing = in.readParcelable(MarketCommodity.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(listing, flags);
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
