/*
 * Holds one address record read from JSON through Gson's serialized names and carries it between
 * Android components as a Parcel. The parcel constructor and writeToParcel must read and write the
 * same five fields in the same order: three longs, then a string, then an int.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public final Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public final Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @SerializedName("country_id")
    private long countryId = 0;
    @SerializedName("province_id")
    private long provinceId = 0;
    @SerializedName("district_id")
    private long districtId = 0;
    /**
     * Stays null when the JSON has no name; readString and writeString carry the null through the
     * parcel.
     */
    @SerializedName("name")
    private String name = null;
    @SerializedName("code")
    private int code = 0;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a new field has to be added
     * at the same position in both methods.
     */
    public Address(Parcel in) {
        countryId  = in.readLong();
        provinceId = in.readLong();
        districtId = in.readLong();
        name       = in.readString();
        code       = in.readInt();
    }

    public final long getDistrictId() {
        return this.districtId;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getProvinceId() {
        return this.provinceId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.countryId);
        out.writeLong(this.provinceId);
        out.writeLong(this.districtId);
        out.writeString(this.name);
        out.writeInt(this.code);
    }
}
