/*
 * Holds a province, a district and a free-text address, which Gson fills from the matching JSON
 * keys. The object passes between components as a Parcelable, and only the text address has a
 * getter.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Addresses implements Parcelable {

    @SerializedName("province")
    private Address province = null;

    @SerializedName("district")
    private Address district = null;

    @SerializedName("address")
    private String address = null;

    public String getAddress() {
        return address;
    }


    // region Parcelable
    public Addresses(Parcel in) {
        // Both nested objects are read with the Address class loader, in the same order as
        // writeToParcel: province, then district. A null written for either comes back as null.
        province = in.readParcelable(Address.class.getClassLoader());
        district = in.readParcelable(Address.class.getClassLoader());
        address = in.readString();
    }

    public static final Creator<Addresses> CREATOR = new Creator<Addresses>() {
        @Override
        public Addresses createFromParcel(Parcel in) {
            return new Addresses(in);
        }

        @Override
        public Addresses[] newArray(int size) {
            return new Addresses[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(province, flags);
        dest.writeParcelable(district, flags);
        dest.writeString(address);
    }

    // endregion Parcelable
}
