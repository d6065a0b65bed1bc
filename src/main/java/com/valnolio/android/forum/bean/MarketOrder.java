/*
 * Describes one order: id, title, total, delivery fee, order time, status, review text and
 * description, buyer, seller and three flags. Gson fills it from JSON, and it is parcelled field
 * by field. writeToParcel and the parcel constructor follow the same thirteen-step order, with
 * each boolean stored as a single byte. Changing the order or the type of one step on either side
 * corrupts every value after it.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketOrder implements Parcelable
{
    public static final Parcelable.Creator<MarketOrder> CREATOR
            = new Parcelable.Creator<MarketOrder>() {
        public MarketOrder createFromParcel(Parcel in) {
            return new MarketOrder(in);
        }

        public MarketOrder[] newArray(int size) {
            return new MarketOrder[size];
        }
    };

    @SerializedName("id")
    private long id = 0;

    /**
     * This constructor appears above most field declarations, but Java runs all field initializers
     * before the constructor body. The values read here are therefore not reset to the declared
     * defaults.
     */
    public MarketOrder(Parcel parcel) {
        id = parcel.readLong();
        title = parcel.readString();
        total = parcel.readInt();
        deliveryFee = parcel.readInt();
        orderTime = parcel.readLong();
        status = parcel.readString();
        review = parcel.readString();
        reviewDesc = parcel.readString();
        // buyer and seller are both MarketSeller objects, each rebuilt with that class's loader.
        buyer = parcel.readParcelable(MarketSeller.class.getClassLoader());
        seller = parcel.readParcelable(MarketSeller.class.getClassLoader());
        // Each flag becomes true for any non-zero byte. writeToParcel only ever writes 1 or 0.
        canReview = parcel.readByte() != 0;
        canEditReview = parcel.readByte() != 0;
        isvip = parcel.readByte() != 0;
    }

    @SerializedName("title")
    private String title = null;

    @SerializedName("total")
    private int total = 0;

    @SerializedName("delivery_fee")
    private int deliveryFee = 0;

    @SerializedName("order_time")
    private long orderTime = 0;

    @SerializedName("status")
    private String status = null;

    @SerializedName("review")
    private String review = null;

    @SerializedName("review_desc")
    private String reviewDesc = null;

    @SerializedName("buyer")
    private MarketSeller buyer = null;

    @SerializedName("seller")
    private MarketSeller seller = null;

    @SerializedName("can_review")
    private boolean canReview = false;

    @SerializedName("can_edit_review")
    private boolean canEditReview = false;

    public boolean isCanEditReview()
    {
        return canEditReview;
    }

    public MarketSeller getBuyer()
    {
        return buyer;
    }

    public int getDeliveryFee()
    {
        return deliveryFee;
    }

    public long getId()
    {
        return id;
    }

    public long getOrderTime()
    {
        return orderTime;
    }

    public String getReview()
    {
        return review;
    }

    public String getReviewDesc()
    {
        return reviewDesc;
    }

    public MarketSeller getSeller()
    {
        return seller;
    }

    public String getStatus()
    {
        return status;
    }

    public String getTitle()
    {
        return title;
    }

    public int getTotal()
    {
        return total;
    }

    public boolean isCanReview()
    {
        return canReview;
    }

    @SerializedName("isvip")
    private boolean isvip = false;

    /**
     * Exposes the flag parsed from the JSON "isvip" key.
     */
    public boolean isVip()
    {
        return isvip;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(total);
        dest.writeInt(deliveryFee);
        dest.writeLong(orderTime);
        dest.writeString(status);
        dest.writeString(review);
        dest.writeString(reviewDesc);
        dest.writeParcelable(buyer, flags);
        dest.writeParcelable(seller, flags);
        // The booleans go out as bytes in the order canReview, canEditReview, isvip, which is the
        // order the constructor reads them.
        dest.writeByte((byte) (canReview ? 1 : 0));
        dest.writeByte((byte) (canEditReview ? 1 : 0));
        dest.writeByte((byte) (isvip ? 1 : 0));
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public boolean isIsvip() {
        return isvip;
    }
}
