/*
 * Represents a market store with its id, username and two typed lists of payment and delivery
 * settings, filled by Gson and parcelled field by field. Only id and payments have getters here.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketStore implements Parcelable {
    public MarketStore(Parcel in) {
        id = in.readLong();
        username = in.readString();
        // Both lists are rebuilt through the element classes' CREATORs, payments before delivery,
        // matching writeToParcel; a list written as null reads back as null.
        payments = in.createTypedArrayList(MarketStoreSettingPayments.CREATOR);
        delivery = in.createTypedArrayList(MarketStoreSettingDelivery.CREATOR);
    }

    @SerializedName("id") private long id;
    @SerializedName("username") private String username;
    @SerializedName("payments") private ArrayList<MarketStoreSettingPayments> payments = null;
    @SerializedName("delivery") private ArrayList<MarketStoreSettingDelivery> delivery = null;


    public static final Creator<MarketStore> CREATOR = new Creator<MarketStore>() {
        @Override
        public MarketStore createFromParcel(Parcel in) {
            return new MarketStore(in);
        }

        @Override
        public MarketStore[] newArray(int size) {
            return new MarketStore[size];
        }
    };

    public final long getId() {
        return id;
    }

    /**
     * Returns the stored list raw-typed and uncopied, so elements must be cast to
     * MarketStoreSettingPayments.
     */
    public final ArrayList getPayments() {
        return payments;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeTypedList(payments);
        dest.writeTypedList(delivery);
    }
}
