/*
 * Gson model of one country entry for phone numbers: a numeric country id, a code string, the
 * dialing code as an int, a native name, an English name and the expected number length. It is
 * Parcelable and copies all six fields in one fixed order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhoneCountryCode implements Parcelable {
    @SerializedName("country_id")
    private int countryId = 0;

    public int getCountryId() {
        return countryId;
    }

    @SerializedName("code")
    private String code = "TW";

    public String getCode() {
        return code;
    }

    /**
     * Held as an int, so any plus sign or leading zeros are not kept.
     */
    @SerializedName("phone_code")
    private int phoneCode = 0;

    public int getPhoneCode() {
        return phoneCode;
    }

    @SerializedName("name")
    private String name = "台灣";

    public String getName() {
        return name;
    }

    /**
     * Has no getter; the value is carried only through Gson and the parcel methods.
     */
    @SerializedName("enname")
    private String englishName = "Taiwan";

    /** Digits a phone number of this country has (shown in the phone field's hint). */
    @SerializedName("number_length")
    private int numberLength = 0;

    public int getNumberLength() {
        return numberLength;
    }

    public static final Creator<PhoneCountryCode> CREATOR = new Creator() {
        public PhoneCountryCode createFromParcel(Parcel in) {
            return new PhoneCountryCode(in);
        }

        public PhoneCountryCode[] newArray(int size) {
            return new PhoneCountryCode[size];
        }
    };

    /**
     * Reads in write order: countryId, code, phoneCode, name, englishName, numberLength. Values
     * from the parcel replace the field initializers.
     */
    public PhoneCountryCode(Parcel in) {
        this.countryId = in.readInt();
        this.code = in.readString();
        this.phoneCode = in.readInt();
        this.name = in.readString();
        this.englishName = in.readString();
        this.numberLength = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.countryId);
        dest.writeString(this.code);
        dest.writeInt(this.phoneCode);
        dest.writeString(this.name);
        dest.writeString(this.englishName);
        dest.writeInt(this.numberLength);
    }
}
