/*
 * Carries a login result (a token, the user's details and a list of access-token strings) from
 * Gson-parsed JSON and across Parcels. The user is written as a nested Parcelable, so the order
 * string, parcelable, string list must match in both directions.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Auth implements Parcelable {

    public static final Parcelable.Creator<Auth> CREATOR = new Parcelable.Creator<Auth>() {
        @Override
        public Auth createFromParcel(Parcel source) {
            return new Auth(source);
        }

        @Override
        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };

    @SerializedName("token")
    private String  token          = null;
    @SerializedName("user")
    private UserDetail user         = null;
    @SerializedName("accessToken")
    private List<String> accessToken= null;

    public Auth(Parcel in) {
        token       = in.readString();
        // Needs UserDetail's class loader to find the nested parcelable's creator; a null user
        // that was written comes back as null.
        user        = in.readParcelable(UserDetail.class.getClassLoader());
        accessToken = in.createStringArrayList();
    }

    /**
     * Returns the raw List type, so callers get unchecked elements even though the list holds
     * strings.
     */
    public final List getAccessToken() {
        return this.accessToken;
    }

    public final String getToken() {
        return this.token;
    }

    /** Keeps the token the caller already holds (RetrofitTools.setShowAds writes it back before saving the auth). */
    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final UserDetail getUser() {
        return this.user;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeParcelable(this.user, flags);
        dest.writeStringList(this.accessToken);
    }
}
