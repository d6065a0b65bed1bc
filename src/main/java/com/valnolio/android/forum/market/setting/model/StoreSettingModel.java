/*
 * Holds the store settings being edited. setResponse unpacks a server response into the store
 * record and its payment and delivery lists. The view controllers then read and replace these
 * through the getters and setters as the user edits.
 */
package com.valnolio.android.forum.market.setting.model;

import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.MarketStoreSettingResponse;

import java.util.ArrayList;

public class StoreSettingModel {

    private final MarketStoreSettingResponse response = null;
    private MarketStoreSetting storeSetting = null;
    private ArrayList<MarketStoreSettingPayments> payments = null;
    private ArrayList<MarketStoreSettingDelivery> delivery = null;

    public MarketStoreSettingResponse getResponse() {
        return response;
    }

    /**
     * Leaves every field unchanged when the response or its inner response is null. When only the
     * store is null, storeSetting becomes null but payments and delivery keep their earlier
     * values.
     */
    public void setResponse(MarketStoreSettingResponse response) {
        if (response!=null && response.getResponse()!=null) {
            this.storeSetting = response.getResponse().getStore();
            if (this.storeSetting!=null) {
                // Both lists are taken from the same store object, so they are refreshed together
                // or not at all.
                this.payments = this.storeSetting.getPayments();
                this.delivery = this.storeSetting.getDelivery();
            }
        }
    }

    public MarketStoreSetting getStoreSetting() {
        return storeSetting;
    }

    public void setStoreSetting(MarketStoreSetting storeSetting) {
        this.storeSetting = storeSetting;
    }

    public ArrayList<MarketStoreSettingPayments> getPayments() {
        return payments;
    }

    public void setPayments(ArrayList<MarketStoreSettingPayments> payments) {
        this.payments = payments;
    }

    public ArrayList<MarketStoreSettingDelivery> getDelivery() {
        return delivery;
    }

    public void setDelivery(ArrayList<MarketStoreSettingDelivery> delivery) {
        this.delivery = delivery;
    }
}
