/*
 * Holds one checkout order for a bid: an id, buyer contact fields, the seller's store and items,
 * and the chosen payment and delivery. It is filled by setters, for example from edit-text
 * watchers and spinner listeners, and checkParams tells whether it is complete enough to submit.
 * It implements Parcelable so the whole order can travel in an Intent or saved state, with
 * writeToParcel and the Parcel constructor mirroring each other field by field.
 */
package com.valnolio.android.forum.market.bid_checkout.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;

import java.util.ArrayList;

public class BidCheckoutModel implements Parcelable {

    /**
     * Defaults to 0 until the id is set through a constructor or setId.
     */
    private long id = 0;
    private String username = null;
    private String phone = null;
    private String mobile = null;
    private String zip = null;
    private String address = null;
    private MarketStore sellerStore = null;
    private ArrayList<MarketCheckoutList> sellerItems = null;
    private MarketStoreSettingPayments payment = null;
    private MarketStoreSettingDelivery delivery = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read and corrupts the object.
     */
    protected BidCheckoutModel(Parcel in) {
        id = in.readLong();
        username = in.readString();
        phone = in.readString();
        mobile = in.readString();
        zip = in.readString();
        address = in.readString();
        // Each nested Parcelable is read with its own class's loader so the framework can find its
        // CREATOR.
        sellerStore = in.readParcelable(MarketStore.class.getClassLoader());
        // Pairs with writeTypedList below; a list written as null comes back as null rather than
        // empty.
        sellerItems = in.createTypedArrayList(MarketCheckoutList.CREATOR);
        payment = in.readParcelable(MarketStoreSettingPayments.class.getClassLoader());
        delivery = in.readParcelable(MarketStoreSettingDelivery.class.getClassLoader());
    }

    /**
     * Framework entry point that rebuilds the model from a Parcel through the protected
     * constructor.
     */
    public static final Creator<BidCheckoutModel> CREATOR = new Creator<BidCheckoutModel>() {
        @Override
        public BidCheckoutModel createFromParcel(Parcel in) {
            return new BidCheckoutModel(in);
        }

        @Override
        public BidCheckoutModel[] newArray(int size) {
            return new BidCheckoutModel[size];
        }
    };

    public BidCheckoutModel(long id) {
        this.id = id;
    }

    /** Empty model whose id is set afterwards (BidCheckoutActivity: new BidCheckoutModel() then setId). */
    public BidCheckoutModel() {
    }

    /**
     * Phone, mobile and zip are optional, but a payment and a delivery must both be chosen and
     * carry a non-empty title, and username and address must be non-empty; a selected entry with
     * an empty title fails just as a null one does.
     */
    public boolean checkParams() {
        return payment != null && !TextUtils.isEmpty(payment.getTitle())
                && delivery != null && !TextUtils.isEmpty(delivery.getTitle())
                && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(address);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay identical to the read order in the Parcel constructor.
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeString(mobile);
        dest.writeString(zip);
        dest.writeString(address);
        dest.writeParcelable(sellerStore, flags);
        dest.writeTypedList(sellerItems);
        dest.writeParcelable(payment, flags);
        dest.writeParcelable(delivery, flags);
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public MarketStore getSellerStore() {
        return sellerStore;
    }

    public void setSellerStore(MarketStore sellerStore) {
        this.sellerStore = sellerStore;
    }

    public ArrayList<MarketCheckoutList> getSellerItems() {
        return sellerItems;
    }

    public void setSellerItems(ArrayList<MarketCheckoutList> sellerItems) {
        this.sellerItems = sellerItems;
    }

    public MarketStoreSettingPayments getPayment() {
        return payment;
    }

    public void setPayment(MarketStoreSettingPayments payment) {
        this.payment = payment;
    }

    public MarketStoreSettingDelivery getDelivery() {
        return delivery;
    }

    public void setDelivery(MarketStoreSettingDelivery delivery) {
        this.delivery = delivery;
    }
}
