/*
 * Holds the cart for the checkout step: the response, its items, the chosen delivery and a map of
 * every delivery name offered across the items. setList stores the items and merges their
 * deliveries into that map, and getCheckoutList filters out disabled items on demand. The lazy
 * getters getList and getDeliveries create empty collections, so they never return null. Parcel
 * carries response, list and delivery only.
 */
package com.valnolio.android.forum.market.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckoutModel implements Parcelable {

    private MarketCheckoutListResponse response = null;
    private List<MarketCheckoutList> list = null;
    private MarketStoreSettingDelivery delivery = null;
    /**
     * Maps each delivery name to the item delivery with the highest fee for that name; filled by
     * setList or replaced outright by setDeliveries.
     */
    private HashMap<String, MarketStoreSettingDelivery> deliveries = null;

    public CheckoutModel() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected CheckoutModel(Parcel in) {
        response = in.readParcelable(MarketCheckoutListResponse.class.getClassLoader());
        list = in.createTypedArrayList(MarketCheckoutList.CREATOR);
        delivery = in.readParcelable(MarketStoreSettingDelivery.class.getClassLoader());
    }

    public static final Creator<CheckoutModel> CREATOR = new Creator<CheckoutModel>() {
        @Override
        public CheckoutModel createFromParcel(Parcel in) {
            return new CheckoutModel(in);
        }

        @Override
        public CheckoutModel[] newArray(int size) {
            return new CheckoutModel[size];
        }
    };

    public MarketCheckoutListResponse getResponse() {
        return response;
    }

    public void setResponse(MarketCheckoutListResponse response) {
        this.response = response;
    }

    public MarketStoreSettingDelivery getDelivery() {
        return delivery;
    }

    public void setDelivery(MarketStoreSettingDelivery delivery) {
        this.delivery = delivery;
    }

    public void setDeliveries(HashMap<String, MarketStoreSettingDelivery> dvs) {
        this.deliveries = dvs;
    }

    public List<MarketCheckoutList> getList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Builds a new list of the items not marked disabled on each call, leaving the stored list
     * unchanged; the local list shadows the field, so this.list is the source being filtered.
     */
    public List<MarketCheckoutList> getCheckoutList() {
        if (list == null)
            list = new ArrayList<>();
        ArrayList<MarketCheckoutList> list = new ArrayList<>();

        for (int i = 0; this.list != null && i < this.list.size(); i++) {
            MarketCheckoutList item = this.list.get(i);
            if (!item.isDisable())
                list.add(item);
        }

        return list;
    }

    /**
     * The map is not cleared first, so each call merges these items' deliveries into whatever the
     * map already holds; a null or empty list leaves it untouched.
     */
    public void setList(List<MarketCheckoutList> list) {
        this.list = list;
        if (!UtilTools.isEmpty(this.list)) {
            for (MarketCheckoutList item : this.list) {
                setDeliveriesToMap(item);
            }
        }
    }

    // keeps the highest fee per delivery name
    private void setDeliveriesToMap(MarketCheckoutList item) {
        // Example: item A offers "post" at fee 60 and item B offers "post" at fee 80, so "post"
        // maps to B's entry; an equal fee keeps the entry seen first, since only a strictly higher
        // fee replaces it.
        if (item != null && item.getDeliveries() != null) {
            if (this.deliveries == null)
                this.deliveries = new HashMap<>();
            ArrayList<MarketStoreSettingDelivery> dvs = item.getDeliveries();
            for (int i = 0; dvs != null && i < dvs.size(); i++) {
                MarketStoreSettingDelivery d = dvs.get(i);
                String key = d.getName();
                if (this.deliveries.containsKey(key)) {
                    MarketStoreSettingDelivery old = this.deliveries.get(key);
                    if (d.getFee() > old.getFee()) {
                        this.deliveries.put(key, d);
                    }
                } else {
                    this.deliveries.put(key, d);
                }
            }
        }
    }

    public HashMap<String, MarketStoreSettingDelivery> getDeliveries() {
        if (deliveries == null)
            deliveries = new HashMap<>();
        return deliveries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
        dest.writeTypedList(list);
        dest.writeParcelable(delivery, flags);
    }
}
