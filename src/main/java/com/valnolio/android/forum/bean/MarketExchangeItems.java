/*
 * Pairs one MarketExchangeItem offer with a PairList that holds a count and a list of
 * MarketExchangeItem. Both are filled by Gson and go through a Parcel in the order offer, then
 * pair. PairList parcels its count before its items.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketExchangeItems implements Parcelable {

    /**
     * Written to and read from the parcel, but no getter in this class exposes it.
     */
    @SerializedName("offer")
    private MarketExchangeItem offer = null;

    @SerializedName("pair")
    private PairList pair = null;

    public PairList getPair() {
        return pair;
    }

    public MarketExchangeItems(Parcel in) {
        offer = in.readParcelable(MarketExchangeItem.class.getClassLoader());
        // PairList is a nested class, so its own class loader is passed to find its CREATOR.
        pair = in.readParcelable(MarketExchangeItems.PairList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(offer, flags);
        dest.writeParcelable(pair, flags);
    }

    public static final Creator<MarketExchangeItems> CREATOR = new Creator<MarketExchangeItems>() {
        @Override
        public MarketExchangeItems createFromParcel(Parcel in) {
            return new MarketExchangeItems(in);
        }

        @Override
        public MarketExchangeItems[] newArray(int size) {
            return new MarketExchangeItems[size];
        }
    };

    public static class PairList implements Parcelable {

        /**
         * count is taken from the JSON as it is and parceled on its own. Nothing ties it to
         * items.size(), so a count of 20 beside 10 items is kept unchanged.
         */
        @SerializedName("count")
        private int count = 0;
        @SerializedName("items")
        private ArrayList<MarketExchangeItem> items = null;

        public PairList(Parcel in) {
            count = in.readInt();
            items = in.createTypedArrayList(MarketExchangeItem.CREATOR);
        }

        /**
         * Returns the list itself, raw-typed. It is null if the key was absent or a null list was
         * parceled.
         */
        public ArrayList getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }

        public static final Creator<PairList> CREATOR = new Creator<PairList>() {
            @Override
            public PairList createFromParcel(Parcel in) {
                return new PairList(in);
            }

            @Override
            public PairList[] newArray(int size) {
                return new PairList[size];
            }
        };
    }
}
