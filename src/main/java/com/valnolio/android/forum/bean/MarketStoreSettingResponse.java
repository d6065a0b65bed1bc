/*
 * Wraps a store settings reply: Gson maps "response" to a ResponseBean and that object's "store"
 * key to a MarketStoreSetting. Each layer parcels just its one child through writeParcelable. On
 * read, the child's class loader is passed so the nested CREATOR rebuilds it.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketStoreSettingResponse extends DefaultBean implements Parcelable {
    public MarketStoreSettingResponse(Parcel in){
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    @SerializedName("response") private ResponseBean response;

    public static class ResponseBean implements Parcelable{

        public ResponseBean(Parcel in){
            // store is null when the reply has no "store" key or a null was parcelled, so callers
            // of getStore have to check for it.
            store = in.readParcelable(MarketStoreSetting.class.getClassLoader());
        }

        @SerializedName("store") private MarketStoreSetting store = null;

        public final MarketStoreSetting getStore() { return store; }

        public static final Creator<MarketStoreSettingResponse.ResponseBean> CREATOR = new Creator<ResponseBean>() {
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
            parcel.writeParcelable(store,i);
        }
    }

    public final ResponseBean getResponse() {
        return response;
    }


    public static final Creator<MarketStoreSettingResponse> CREATOR = new Creator<MarketStoreSettingResponse>() {
        @Override
        public MarketStoreSettingResponse createFromParcel(Parcel in) {
            return new MarketStoreSettingResponse(in);
        }

        @Override
        public MarketStoreSettingResponse[] newArray(int size) {
            return new MarketStoreSettingResponse[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Passes the same flags on, so ResponseBean and then MarketStoreSetting are written with
        // them as well.
        parcel.writeParcelable(response,i);
    }
}
