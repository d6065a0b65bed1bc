/*
 * Maps the response key straight onto MarketExchangeItems, so the JSON reads as response.offer
 * plus response.pair with count and items. The whole object is parceled as one nested parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketExchangesMyPairListResponse extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private MarketExchangeItems response = null;

    /**
     * Only response is read back. getResponse returns null when the JSON or the parcel held no
     * response.
     */
    public MarketExchangesMyPairListResponse(Parcel in) {
        response = in.readParcelable(MarketExchangeItems.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MarketExchangeItems getResponse() {
        return response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static final Creator<MarketExchangesMyPairListResponse> CREATOR = new Creator<MarketExchangesMyPairListResponse>() {
        @Override
        public MarketExchangesMyPairListResponse createFromParcel(Parcel in) {
            return new MarketExchangesMyPairListResponse(in);
        }

        @Override
        public MarketExchangesMyPairListResponse[] newArray(int size) {
            return new MarketExchangesMyPairListResponse[size];
        }
    };
}
