/*
 * Extracts a token and a JWT string from a JSON envelope whose "response" object Gson fills into
 * the nested ResponseBean. getToken and getJwt forward to that bean and return null when the
 * response is missing. The outer class is built through a no-argument constructor that passes a
 * fixed 0 to DefaultMetaBean. The nested bean's writeToParcel writes token, jwt and user in that
 * order, and its Parcel constructor reads them back the same way.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JWT extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public JWT() {
        super(0);
    }

    public static final Creator<JWT> CREATOR = new Creator<JWT>() {
        @Override
        public JWT createFromParcel(Parcel in) {
            return new JWT();
        }

        @Override
        public JWT[] newArray(int size) {
            return new JWT[size];
        }
    };

    public String getToken() {
        // A missing response gives null instead of throwing, so a missing response and a missing
        // token look the same to callers.
        if(response == null)
            return null;
        else
            return response.getToken();
    }

    public String getJwt() {
        if(response == null)
            return null;
        else
            return response.getJwt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("token")
        private String token;

        @SerializedName("jwt")
        private String jwt;

        @SerializedName("user")
        private User user;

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

        public String getToken() {
            return token;
        }

        public String getJwt() {
            return jwt;
        }

        public ResponseBean(Parcel in) {
            // Token and jwt are both strings, so swapping these two reads would pass unnoticed and
            // exchange their values.
            token = in.readString();
            jwt = in.readString();
            user = in.readParcelable(User.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(token);
            dest.writeString(jwt);
            dest.writeParcelable(user, flags);
        }
    }
}
