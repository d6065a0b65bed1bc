/*
 * Holds one order line: id, quantity, price, delivery fee, the chosen MarketSpecification entries
 * and the MarketCommodity listing. It is parceled field by field in a fixed order, and
 * OrderDetailListingBean parcels a list of these.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class OrderDetail implements Parcelable {

    @SerializedName("id")
    private long id = 0;
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("price")
    private int price = 0;
    @SerializedName("delivery_fee")
    private int deliveryFee = 0;
    @SerializedName("specification")
    private ArrayList<MarketSpecification> specification = null;
    @SerializedName("listing")
    private MarketCommodity listing = null;

    public OrderDetail(Parcel in) {
        id = in.readLong();
        quantity = in.readInt();
        price = in.readInt();
        deliveryFee = in.readInt();
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // MarketSpecification.CREATOR. A list written as null reads back as null.
        specification = in.createTypedArrayList(MarketSpecification.CREATOR);
        listing = in.readParcelable(MarketCommodity.class.getClassLoader());
    }

    public MarketCommodity getListing() {
        return listing;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the list as a raw ArrayList, so callers get no element type and must cast each entry
     * to MarketSpecification themselves.
     */
    public ArrayList getSpecification() {
        return specification;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(quantity);
        dest.writeInt(price);
        dest.writeInt(deliveryFee);
        dest.writeTypedList(specification);
        dest.writeParcelable(listing, flags);
    }

    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
