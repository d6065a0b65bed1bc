/*
 * Groups one seller with that seller's cart items, as delivered by Gson under "seller" and "items"
 * and passed between components as a Parcelable. The seller goes through writeParcelable with its
 * class name and the items through writeTypedList, and the Parcel constructor reads them back in
 * that order with MarketSeller's class loader and IxriNia.CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketCartsList implements Parcelable {

    @SerializedName("seller")
    private MarketSeller seller;
    @SerializedName("items")
    private ArrayList<IxriNia> items;

    public MarketCartsList(Parcel in) {
        seller = in.readParcelable(MarketSeller.class.getClassLoader());
        items = in.createTypedArrayList(IxriNia.CREATOR);
    }

    public static final Creator<MarketCartsList> CREATOR = new Creator<MarketCartsList>() {
        @Override
        public MarketCartsList createFromParcel(Parcel in) {
            return new MarketCartsList(in);
        }

        @Override
        public MarketCartsList[] newArray(int size) {
            return new MarketCartsList[size];
        }
    };

    /**
     * Raw list; callers cast each element to IxriNia.
     */
    public ArrayList getItems() {
        return items;
    }

    public MarketSeller getSeller() {
        return seller;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(seller, flags);
        dest.writeTypedList(items);
    }
}
