/*
 * Describes a marketplace order as Gson reads it from JSON. It holds ints for id, total and
 * delivery fee, a long for order time, strings for title and status, and nested beans for buyer,
 * seller, buyer contact, delivery settings, payment settings and the OrderDetailListingBean of
 * line items. It is Parcelable, so a whole order and its nested beans can travel in an Intent or
 * Bundle. The Parcel constructor and writeToParcel list the twelve fields in one fixed order, and
 * both must keep it.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("total")
    private int total;
    @SerializedName("delivery_fee")
    private int deliveryFee;
    @SerializedName("order_time")
    private long orderTime;
    @SerializedName("status")
    private String status;
    @SerializedName("buyer")
    private UserBean buyer;
    @SerializedName("seller")
    private UserBean seller;
    @SerializedName("buyer_contact")
    private ContactBean buyerContact;
    /**
     * Null until Gson finds a delivery key. A null survives the parcel round trip because
     * writeParcelable and readParcelable both accept null.
     */
    @SerializedName("delivery")
    private MarketStoreSettingDelivery delivery = null;
    @SerializedName("payment")
    private MarketStoreSettingPayments payment = null;
    @SerializedName("details")
    private OrderDetailListingBean details;

    /**
     * Reads fields in the order writeToParcel wrote them. Each nested bean is read with its own
     * class's loader so Android can resolve the class named in the parcel and its CREATOR.
     */
    public OrderBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        total = in.readInt();
        deliveryFee = in.readInt();
        // Read with readLong to match writeLong. Reading it as an int would shift every later
        // field out of line.
        orderTime = in.readLong();
        status = in.readString();
        buyer = in.readParcelable(UserBean.class.getClassLoader());
        seller = in.readParcelable(UserBean.class.getClassLoader());
        buyerContact = in.readParcelable(ContactBean.class.getClassLoader());
        delivery = in.readParcelable(MarketStoreSettingDelivery.class.getClassLoader());
        payment = in.readParcelable(MarketStoreSettingPayments.class.getClassLoader());
        details = in.readParcelable(OrderDetailListingBean.class.getClassLoader());
    }

    public int getTotal() {
        return total;
    }

    public UserBean getBuyer() {
        return buyer;
    }

    public ContactBean getBuyerContact() {
        return buyerContact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MarketStoreSettingDelivery getDelivery() {
        return delivery;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public OrderDetailListingBean getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public MarketStoreSettingPayments getPayment() {
        return payment;
    }

    public UserBean getSeller() {
        return seller;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This order is the contract with the Parcel constructor. A new field must be added at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(total);
        dest.writeInt(deliveryFee);
        dest.writeLong(orderTime);
        dest.writeString(status);
        dest.writeParcelable(buyer, flags);
        dest.writeParcelable(seller, flags);
        dest.writeParcelable(buyerContact, flags);
        dest.writeParcelable(delivery, flags);
        dest.writeParcelable(payment, flags);
        dest.writeParcelable(details, flags);
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
