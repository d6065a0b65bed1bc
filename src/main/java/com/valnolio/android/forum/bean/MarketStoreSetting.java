/*
 * Holds a store's editable settings: description, payment info, sender name and phone, plus lists
 * of payment and delivery options, keyed by snake_case JSON names. A caller can build one with the
 * no-argument constructor and the four string setters, while id and the two lists come only from
 * JSON or a parcel. writeToParcel and the Parcel constructor walk the same seven fields in the
 * same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketStoreSetting implements Parcelable {
    public MarketStoreSetting(Parcel in){
        id = in.readLong();
        description = in.readString();
        paymentInfo = in.readString();
        senderName = in.readString();
        senderPhone = in.readString();
        // The lists come last in both directions. The id and the four strings before them must be
        // read in write order, because four consecutive strings cannot be told apart in the
        // parcel.
        payments = in.createTypedArrayList(MarketStoreSettingPayments.CREATOR);
        delivery = in.createTypedArrayList(MarketStoreSettingDelivery.CREATOR);
    }

    @SerializedName("id") private long id = 0;
    @SerializedName("description") private String description = null;
    @SerializedName("payment_info") private String paymentInfo = null;
    @SerializedName("sender_name") private String senderName = null;
    @SerializedName("sender_phone") private String senderPhone = null;
    @SerializedName("payments") private ArrayList<MarketStoreSettingPayments> payments = null;
    @SerializedName("delivery") private ArrayList<MarketStoreSettingDelivery> delivery = null;


    /**
     * Returns the list itself, typed, so callers read MarketStoreSettingDelivery elements without
     * a cast; it is null when the JSON or parcel held none.
     */
    public final ArrayList<MarketStoreSettingDelivery> getDelivery() {
        return delivery;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getPaymentInfo() {
        return paymentInfo;
    }

    public MarketStoreSetting() {
    }

    /**
     * Unlike the getters, the setters are not final, so a subclass may override them.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public final ArrayList<MarketStoreSettingPayments> getPayments() {
        return payments;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final String getSenderPhone() {
        return senderPhone;
    }

    public static final Creator<MarketStoreSetting> CREATOR = new Creator<MarketStoreSetting>() {
        @Override
        public MarketStoreSetting createFromParcel(Parcel in) {
            return new MarketStoreSetting(in);
        }

        @Override
        public MarketStoreSetting[] newArray(int size) {
            return new MarketStoreSetting[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeString(paymentInfo);
        dest.writeString(senderName);
        dest.writeString(senderPhone);
        dest.writeTypedList(payments);
        dest.writeTypedList(delivery);
    }
}
