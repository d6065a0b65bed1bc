/*
 * Carries a house-status answer, made of a type string plus province and district Address objects,
 * that Gson parses from the "response" object of a JSON envelope. The outer getters forward to the
 * nested ResponseBean and return null when the response is absent. Callers therefore get null both
 * for a missing response and for a missing field. Parcelling follows the same nesting: the outer
 * object writes only the bean, and the bean writes type, province and district, then reads them
 * back in that order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HouseStatus extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public HouseStatus(Parcel in) {
        // super(0) takes a fixed argument, and no base-class state is part of the parcel.
        super(0);
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<HouseStatus> CREATOR = new Creator<HouseStatus>() {
        @Override
        public HouseStatus createFromParcel(Parcel in) {
            return new HouseStatus(in);
        }

        @Override
        public HouseStatus[] newArray(int size) {
            return new HouseStatus[size];
        }
    };

    public String getType() {
        if(response == null)
            return null;
        else
            return response.getType();
    }

    public Address getProvince() {
        if(response == null)
            return null;
        else
            return response.getProvince();
    }

    public Address getDistrict() {
        if(response == null)
            return null;
        else
            return response.getDistrict();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("type")
        private String type = null;

        @SerializedName("province")
        private Address province = null;

        @SerializedName("district")
        private Address district = null;

        public ResponseBean(Parcel in) {
            type = in.readString();
            // Province and district share the Address type, so only their order tells them apart
            // in the parcel. Swapping these two reads would silently exchange the values without
            // any error.
            province = in.readParcelable(Address.class.getClassLoader());
            district = in.readParcelable(Address.class.getClassLoader());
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

        public String getType() {
            return type;
        }

        public Address getProvince() {
            return province;
        }

        public Address getDistrict() {
            return district;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeParcelable(province, flags);
            dest.writeParcelable(district, flags);
        }
    }
}
