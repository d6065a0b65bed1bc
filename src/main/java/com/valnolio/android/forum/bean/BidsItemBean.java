/*
 * Describes one bid: its id, price, time, status, the bidding user, the listing it was placed on
 * and whether it was paid. Gson fills the fields from the JSON keys shown. The Parcelable code
 * flattens them, including the nested user and listing objects, so the bean can travel in an
 * Intent or Bundle.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BidsItemBean implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("bid_price")
    private int price;

    @SerializedName("bid_time")
    private long bidTime;

    @SerializedName("status")
    private String status;

    @SerializedName("bidder")
    private UserBean bidder;

    @SerializedName("listings")
    private MarketCommodity listings;

    @SerializedName("paid")
    private boolean paid;

    public long getBidTime() {
        return bidTime;
    }

    public UserBean getBidder() {
        return bidder;
    }

    public long getId() {
        return id;
    }

    public MarketCommodity getListings() {
        return listings;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public boolean getPaid() {
        return paid;
    }

    // region Parcelable
    public BidsItemBean(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: id, price, bid time,
        // status, bidder, listing, paid. Changing one side without the other shifts every later
        // field.
        id = in.readLong();
        price = in.readInt();
        bidTime = in.readLong();
        status = in.readString();
        bidder = in.readParcelable(UserBean.class.getClassLoader());
        listings = in.readParcelable(MarketCommodity.class.getClassLoader());
        paid = in.readByte() != 0;
    }

    public static final Creator<BidsItemBean> CREATOR = new Creator<BidsItemBean>() {
        @Override
        public BidsItemBean createFromParcel(Parcel in) {
            return new BidsItemBean(in);
        }

        @Override
        public BidsItemBean[] newArray(int size) {
            return new BidsItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(price);
        dest.writeLong(bidTime);
        dest.writeString(status);
        dest.writeParcelable(bidder, flags);
        dest.writeParcelable(listings, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false, and is read back as
        // nonzero equals true.
        dest.writeByte((byte) (paid ? 1 : 0));
    }

    // endregion Parcelable

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public boolean isPaid() {
        // Same value as getPaid.
        return paid;
    }
}
