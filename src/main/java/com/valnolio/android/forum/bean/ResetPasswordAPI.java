/*
 * Wraps one ResetPasswordItem, read from the JSON key "response", and makes it Parcelable so that
 * only this field is written to and read from a Parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordAPI extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResetPasswordItem response = null;

    /**
     * Reads back the single value that writeToParcel writes, with the item's own class loader. If
     * fields are added, the read order here must match the write order.
     */
    protected ResetPasswordAPI(Parcel in) {
        response = in.readParcelable(ResetPasswordItem.class.getClassLoader());
    }

    public static final Creator<ResetPasswordAPI> CREATOR = new Creator<ResetPasswordAPI>() {
        @Override
        public ResetPasswordAPI createFromParcel(Parcel in) {
            return new ResetPasswordAPI(in);
        }

        @Override
        public ResetPasswordAPI[] newArray(int size) {
            return new ResetPasswordAPI[size];
        }
    };

    public ResetPasswordItem getResponse() {
        return response;
    }

    public void setResponse(ResetPasswordItem response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item is written with its own writeToParcel, passing the same flags through.
        dest.writeParcelable(response, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
