/*
 * A delivery option (title, fee and enabled flag) read from JSON and passed between components as
 * a Parcelable. It orders itself by fee, highest first.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryBean implements Parcelable, Comparable {

    @SerializedName("title")
    private String title;

    @SerializedName("fee")
    private Integer fee;

    @SerializedName("is_enabled")
    private boolean isEnabled;

    public DeliveryBean(android.os.Parcel in) {
        title = in.readString();
        // readValue pairs with writeValue, so a null fee is written and read back as null instead
        // of being forced to an int.
        fee = (Integer) in.readValue(Integer.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isEnabled = in.readByte() != 0;
    }

    public static final Creator<DeliveryBean> CREATOR = new Creator<DeliveryBean>() {
        @Override
        public DeliveryBean createFromParcel(android.os.Parcel in) {
            return new DeliveryBean(in);
        }

        @Override
        public DeliveryBean[] newArray(int size) {
            return new DeliveryBean[size];
        }
    };

    @Override
    public int compareTo(Object object) {

        // Compares the other fee to this one, which reverses the natural order: fees 5 and 10 sort
        // as 10, then 5. The argument must be a DeliveryBean and both fees must be non-null, or
        // the cast or the unboxing throws.
        DeliveryBean deliveryBean = (DeliveryBean) object;
        return deliveryBean.fee.compareTo(this.fee);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeValue(fee);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }
}
