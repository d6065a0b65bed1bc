/*
 * Parses a payment call whose "response" holds two strings, tradeInfo and tradeSha, and lets the
 * result travel as a Parcelable. The outer class adds that nested bean to DefaultMetaBean. Only
 * the nested bean goes into a parcel, so on the receiving side the superclass state comes from
 * super(0), not from the parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NewebpayResponse extends DefaultMetaBean implements Parcelable {

    /**
     * Holds two strings, read and written in the order tradeInfo, tradeSha. The values are passed
     * along without change.
     */
    public static class ResponseBean implements Parcelable {
        @SerializedName("tradeInfo")
        private String tradeInfo;
        @SerializedName("tradeSha")
        private String tradeSha;

        public String getTradeInfo() {
            return tradeInfo;
        }

        public String getTradeSha() {
            return tradeSha;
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

        public ResponseBean(Parcel in) {
            tradeInfo = in.readString();
            tradeSha = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tradeInfo);
            dest.writeString(tradeSha);
        }
    }

    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static final Parcelable.Creator<NewebpayResponse> CREATOR = new Parcelable.Creator<NewebpayResponse>() {
        public NewebpayResponse createFromParcel(Parcel in) {
            return new NewebpayResponse(in);
        }

        public NewebpayResponse[] newArray(int size) {
            return new NewebpayResponse[size];
        }
    };

    /**
     * Java requires super(0) to run before the read. The parcel holds nothing for DefaultMetaBean.
     */
    public NewebpayResponse(Parcel in) {
        super(0);
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes response alone, which the Parcel constructor reads back as its only value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
