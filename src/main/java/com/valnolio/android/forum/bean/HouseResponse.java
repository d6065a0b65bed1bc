/*
 * Unwraps a house record from a JSON envelope whose "response" object holds a mode string, the
 * house and a created-at time, and carries that envelope through a Parcel. The outer accessors
 * reach into the nested ResponseBean and hide a missing response: getCreatedAt returns 0 and
 * getHouse returns null. getResponseAddress builds on getHouse to step one level further, into the
 * address. Only the nested bean is parcelled, and it writes mode, house and created-at, then reads
 * them back in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HouseResponse extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public HouseResponse(Parcel in) {
        super(0);
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<HouseResponse> CREATOR = new Creator<HouseResponse>() {
        @Override
        public HouseResponse createFromParcel(Parcel in) {
            return new HouseResponse(in);
        }

        @Override
        public HouseResponse[] newArray(int size) {
            return new HouseResponse[size];
        }
    };

    public long getCreatedAt() {
        // A missing response gives 0, the same value as a present response whose created_at was
        // absent, so callers cannot tell the two cases apart.
        if(response == null)
            return 0;
        else
            return response.getCreatedAt();
    }

    public House getHouse() {
        if(response == null)
            return null;
        else
            return response.getHouse();
    }

    /**
     * The house's address text, as the editors' house tools test it; null when the response, its
     * house or the address is missing.
     */
    public String getResponseAddress() {
        // Going through getHouse lets one null check cover both a missing response and a missing
        // house.
        House house = getHouse();
        if (house == null || house.getAddress() == null)
            return null;
        else
            return house.getAddress().getAddress();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    /**
     * Gson fills this bean from the envelope's "response" object. Its parcel constructor mirrors
     * writeToParcel field for field.
     */
    public static class ResponseBean implements Parcelable {
        @SerializedName("mode")
        private String mode = null;

        @SerializedName("house")
        private House house = null;

        @SerializedName("created_at")
        private long createdAt = 0;

        public ResponseBean(Parcel in) {
            mode = in.readString();
            house = in.readParcelable(House.class.getClassLoader());
            // Read with readLong to match the writeLong below. The value is kept as parsed, with
            // no conversion.
            createdAt = in.readLong();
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

        public long getCreatedAt() {
            return createdAt;
        }

        public House getHouse() {
            return house;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mode);
            dest.writeParcelable(house, flags);
            dest.writeLong(createdAt);
        }
    }
}
