/*
 * Carries a commodity entry: ids, cover, title, price, quantity, delivery options, specification
 * and status. Gson parses it from JSON, and it is sent across Android components as a Parcelable.
 * writeToParcel and the parcel constructor must agree on field order and on which read or write
 * call each field uses, because a Parcel stores only raw values in sequence. Moving one field on
 * either side shifts every value after it.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class IxriNia implements Parcelable
{
    public static final Parcelable.Creator<IxriNia> CREATOR
            = new Parcelable.Creator<IxriNia>() {
        public IxriNia createFromParcel(Parcel in) {
            return new IxriNia(in);
        }

        public IxriNia[] newArray(int size) {
            return new IxriNia[size];
        }
    };

    /**
     * Reads two longs, two strings, price and quantity as parcelables, the deliveries list through
     * the MarketStoreSettingDelivery creator, then specification and status. This is the same
     * sequence writeToParcel produces.
     */
    public IxriNia(Parcel parcel) {
        id = parcel.readLong();
        commodityId = parcel.readLong();
        cover = parcel.readString();
        title = parcel.readString();
        price = parcel.readParcelable(MarketPrice.class.getClassLoader());
        quantity = parcel.readParcelable(MarketQuantity.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // deliveries stays null in that case rather than becoming empty.
        deliveries = parcel.createTypedArrayList(MarketStoreSettingDelivery.CREATOR);
        specification = parcel.readParcelable(MarketSpecification.class.getClassLoader());
        commodityStatus = parcel.readString();
    }

    @SerializedName("id")
    private long id = 0;

    /**
     * commodityId is kept separately from id. Both are longs that stay 0 when the JSON omits them.
     */
    @SerializedName("commodity_id")
    private long commodityId = 0;

    @SerializedName("cover")
    private String cover = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("price")
    private MarketPrice price = null;

    @SerializedName("quantity")
    private MarketQuantity quantity = null;

    @SerializedName("deliveries")
    private ArrayList<MarketStoreSettingDelivery> deliveries = null;

    public int describeContents() {
        return 0;
    }

    @SerializedName("specification")
    private MarketSpecification specification = null;

    @SerializedName("commodity_status")
    private String commodityStatus = null;

    public long getCommodityId()
    {
        return commodityId;
    }

    public String getCover()
    {
        return cover;
    }

    public long getId()
    {
        return id;
    }

    public MarketPrice getPrice()
    {
        return price;
    }

    public MarketQuantity getQuantity()
    {
        return quantity;
    }

    public MarketSpecification getSpecification()
    {
        return specification;
    }

    public String getTitle()
    {
        return title;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(commodityId);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(quantity, flags);
        // A typed list is written without class names, so the reader must name the element
        // creator. It has to be MarketStoreSettingDelivery on both sides.
        dest.writeTypedList(deliveries);
        dest.writeParcelable(specification, flags);
        dest.writeString(commodityStatus);
    }
}
