/*
 * Holds one category with its commodities and a count, filled by Gson from "category", "count" and
 * "items" and carried as a Parcelable. The three fields are parceled as category, count, items,
 * and the Parcel constructor must read them in that same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketCategoryCommodities implements Parcelable {

    @SerializedName("category")
    private Category category = null;
    /**
     * Sent by the server alongside items and parceled between category and items; it is not
     * derived from the list.
     */
    @SerializedName("count")
    private int count = 0;
    @SerializedName("items")
    private ArrayList<MarketCommodity> items = null;

    public Category getCategory() {
        return category;
    }

    /**
     * Raw list; callers cast each element to MarketCommodity.
     */
    public ArrayList getItems() {
        return items;
    }

    public MarketCategoryCommodities(Parcel in) {
        category = in.readParcelable(Category.class.getClassLoader());
        count = in.readInt();
        items = in.createTypedArrayList(MarketCommodity.CREATOR);
    }

    public static final Creator<MarketCategoryCommodities> CREATOR = new Creator<MarketCategoryCommodities>() {
        @Override
        public MarketCategoryCommodities createFromParcel(Parcel in) {
            return new MarketCategoryCommodities(in);
        }

        @Override
        public MarketCategoryCommodities[] newArray(int size) {
            return new MarketCategoryCommodities[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(category, flags);
        dest.writeInt(count);
        dest.writeTypedList(items);
    }
}
