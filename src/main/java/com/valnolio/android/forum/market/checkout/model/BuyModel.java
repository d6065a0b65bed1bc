/*
 * Holds the buyer's checkout state: the cart response, its enabled items, the store and the
 * payment methods it allows, the chosen payment and delivery, and the contact fields. setResponse
 * derives the item list, store and payment choices from a response. The contact setters and
 * setPayment take what the user enters, and checkParams reports whether enough is set to place the
 * order. The whole state travels through Parcel, written and read back field by field in one fixed
 * order.
 */
package com.valnolio.android.forum.market.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class BuyModel implements Parcelable {

    /**
     * Raw response kept alongside the list, store and payments that setResponse derives from it.
     */
    private MarketCheckoutListResponse response = null;
    private ArrayList<MarketCheckoutList> list = null;
    /**
     * Payment methods the user can pick from; null until setResponse finds a store with payments,
     * and reset to null on each setResponse whose inner response is present.
     */
    private ArrayList<MarketStoreSettingPayments> payments = null;
    private MarketStoreSettingPayments payment = null;
    private MarketStoreSettingDelivery delivery = null;

    private MarketStore store = null;

    private String username = null;
    private String phone = null;
    private String mobile = null;
    private String zip = null;
    private String address = null;


    public BuyModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every field after the change.
     */
    protected BuyModel(Parcel in) {
        response = in.readParcelable(MarketCheckoutListResponse.class.getClassLoader());
        list = in.createTypedArrayList(MarketCheckoutList.CREATOR);
        payments = in.createTypedArrayList(MarketStoreSettingPayments.CREATOR);
        payment = in.readParcelable(MarketStoreSettingPayments.class.getClassLoader());
        delivery = in.readParcelable(MarketStoreSettingDelivery.class.getClassLoader());
        store = in.readParcelable(MarketStore.class.getClassLoader());
        username = in.readString();
        phone = in.readString();
        mobile = in.readString();
        zip = in.readString();
        address = in.readString();
    }

    /**
     * Returns true only when response, store, payment and delivery are set and username, phone and
     * address are non-empty (TextUtils.isEmpty treats null and "" alike); mobile and zip are
     * optional. For example, a fully typed form with no payment chosen still returns false.
     */
    public boolean checkParams() {
        if (response == null) {
            return false;
        } else if (store == null) {
            return false;
        }
        if (TextUtils.isEmpty(username)) {
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (payment == null) {
            return false;
        }
        if (delivery == null) {
            return false;
        }
        return true;
    }

    public static final Creator<BuyModel> CREATOR = new Creator<BuyModel>() {
        @Override
        public BuyModel createFromParcel(Parcel in) {
            return new BuyModel(in);
        }

        @Override
        public BuyModel[] newArray(int size) {
            return new BuyModel[size];
        }
    };

    public MarketCheckoutListResponse getResponse() {
        return response;
    }

    /**
     * Stores both arguments as given, even when null. Only when the response carries an inner
     * response does it rebuild list, store and payments; otherwise those keep their earlier
     * values.
     */
    public void setResponse(MarketStoreSettingDelivery delivery, MarketCheckoutListResponse response) {
        this.delivery = delivery;
        this.response = response;

        if (this.response != null && this.response.getResponse() != null) {
            // list keeps only items not marked disabled; if the inner response has no items it
            // ends up empty rather than null.
            list = new ArrayList<>();

            ArrayList<MarketCheckoutList> ls = this.response.getResponse().getItems();
            for (int i = 0; ls != null && i < ls.size(); i++) {
                MarketCheckoutList item = ls.get(i);
                if (!item.isDisable())
                    list.add(item);
            }

            store = this.response.getResponse().getStore();
            // Cleared first so that a store without payments leaves no stale choices from an
            // earlier response.
            payments = null;


            // web-atm, ibon and alipay are not offered here
            if (store != null && !UtilTools.isEmpty(store.getPayments())) {
                ArrayList<MarketStoreSettingPayments> newpayments = new ArrayList<>();
                // Example: store payments named ["card", "ibon", "transfer"] leave payments as
                // ["card", "transfer"], still in store order.
                for (MarketStoreSettingPayments p : (ArrayList<MarketStoreSettingPayments>) store.getPayments()) {
                    String name = p.getName();
                    if ("web-atm".equals(name) ||
                            "ibon".equals(name) ||
                            "alipay".equals(name)) {

                    } else {
                        newpayments.add(p);
                    }
                }
                payments = newpayments;
            }
        }
    }


    public ArrayList<MarketCheckoutList> getList() {
        return list;
    }

    public ArrayList<MarketStoreSettingPayments> getPayments() {
        return payments;
    }

    public MarketStoreSettingPayments getPayment() {
        return payment;
    }

    /**
     * Set from BuyViewController when the user picks a row in the payment spinner.
     */
    public void setPayment(MarketStoreSettingPayments payment) {
        this.payment = payment;
    }

    public MarketStoreSettingDelivery getDelivery() {
        return delivery;
    }


    public MarketStore getStore() {
        return store;
    }

    public void setStore(MarketStore store) {
        this.store = store;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
        dest.writeTypedList(list);
        dest.writeTypedList(payments);
        dest.writeParcelable(payment, flags);
        dest.writeParcelable(delivery, flags);
        dest.writeParcelable(store, flags);
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeString(mobile);
        dest.writeString(zip);
        dest.writeString(address);
    }
}
