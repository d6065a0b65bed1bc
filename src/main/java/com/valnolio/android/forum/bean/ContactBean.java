/*
 * Holds a contact's name, phone, mobile, post code and address as strings, parsed by Gson and
 * passed as a Parcel. All five strings are written and read in one fixed order, so reordering them
 * on one side shifts every value on the other.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactBean implements Parcelable {

    public static final Parcelable.Creator<ContactBean> CREATOR = new Parcelable.Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };

    @SerializedName("name")
    private String name      = null;
    @SerializedName("phone")
    private String phone     = null;
    @SerializedName("mobile")
    private String mobile    = null;
    /**
     * postCode is parceled but has no getter, so only code inside this class reads it.
     */
    @SerializedName("post_code")
    private String postCode  = null;
    @SerializedName("address")
    private String address   = null;

    /**
     * Reads the strings in the order writeToParcel writes them; each may be null.
     */
    public ContactBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        mobile = in.readString();
        postCode = in.readString();
        address = in.readString();
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(mobile);
        dest.writeString(postCode);
        dest.writeString(address);
    }
}
