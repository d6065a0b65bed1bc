/*
 * Models the phone country code reply: a DefaultMetaBean whose response object carries a
 * phone_country_code array of PhoneCountryCode. getCodes and getPhoneCountryCodes both unwrap that
 * array, and both return null when the response key was absent.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PhoneCountryCodes extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    /**
     * Passes 0 to the DefaultMetaBean constructor. response stays null until Gson fills it.
     */
    public PhoneCountryCodes() {
        super(0);
    }

    public static final Creator<PhoneCountryCodes> CREATOR = new Creator<PhoneCountryCodes>() {
        @Override
        public PhoneCountryCodes createFromParcel(Parcel in) {
            return new PhoneCountryCodes();
        }

        @Override
        public PhoneCountryCodes[] newArray(int size) {
            return new PhoneCountryCodes[size];
        }
    };

    /**
     * Returns null, not an empty list, when response is missing. It also returns null when
     * response exists but has no phone_country_code key, so callers must check for null in both
     * cases.
     */
    public ArrayList getCodes() {
        if (response == null) {
            return null;
        }

        return response.getCodes();
    }

    /** getCodes() typed for the Kotlin callers (SignUpViewModel); null in the same cases. */
    @SuppressWarnings("unchecked")
    public java.util.List<PhoneCountryCode> getPhoneCountryCodes() {
        // The generic cast is unchecked and erased at runtime, so it cannot throw here. The
        // entries are PhoneCountryCode because ResponseBean declares codes with that element type.
        return (java.util.List<PhoneCountryCode>) getCodes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Gson fills codes from phone_country_code, and the parcel holds only that typed list.
     */
    public static class ResponseBean implements Parcelable {
        @SerializedName("phone_country_code")
        private ArrayList<PhoneCountryCode> codes;

        public ResponseBean(Parcel in) {
            codes = in.createTypedArrayList(PhoneCountryCode.CREATOR);
        }

        public ArrayList getCodes() {
            return codes;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(codes);
        }
    }
}
