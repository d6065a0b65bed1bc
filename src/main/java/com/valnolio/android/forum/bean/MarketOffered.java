/*
 * Pairs a single MarketOfferedItem under "pair" with an offer section that holds a count and a
 * list of MarketOfferedItem. Gson parses it, and it is parcelled as nested Parcelables in a fixed
 * order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketOffered implements Parcelable
{
    public static final Parcelable.Creator<MarketOffered> CREATOR
            = new Parcelable.Creator<MarketOffered>() {
        public MarketOffered createFromParcel(Parcel in) {
            return new MarketOffered(in);
        }

        public MarketOffered[] newArray(int size) {
            return new MarketOffered[size];
        }
    };

    /**
     * pair is read before offer, matching writeToParcel. Swapping the two would make each field's
     * class loader read the other field's data.
     */
    public MarketOffered(Parcel parcel) {
        pair = parcel.readParcelable(MarketOfferedItem.class.getClassLoader());
        offer = parcel.readParcelable(OfferBean.class.getClassLoader());
    }

    @SerializedName("pair")
    private MarketOfferedItem pair = null;

    public MarketOfferedItem getPair()
    {
        return pair;
    }

    @SerializedName("offer")
    private OfferBean offer = null;

    public OfferBean getOffer()
    {
        return offer;
    }

    public static class OfferBean implements Parcelable
    {
        public static final Parcelable.Creator<OfferBean> CREATOR
                = new Parcelable.Creator<OfferBean>() {
            public OfferBean createFromParcel(Parcel in) {
                return new OfferBean(in);
            }

            public OfferBean[] newArray(int size) {
                return new OfferBean[size];
            }
        };

        public OfferBean(Parcel parcel) {
            count = parcel.readInt();
            items = parcel.createTypedArrayList(MarketOfferedItem.CREATOR);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Unlike the other fields, count and items have no explicit initializers, so Java's
         * defaults of 0 and null apply.
         */
        @SerializedName("count")
        private int count;

        @SerializedName("items")
        private ArrayList<MarketOfferedItem> items;

        public ArrayList<MarketOfferedItem> getItems()
        {
            return items;
        }

        /**
         * Uses the same layout OfferBean(Parcel) reads: an int followed by a typed list of
         * MarketOfferedItem.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pair, flags);
        dest.writeParcelable(offer, flags);
    }
}
