/*
 * Spinner listener that stores the chosen delivery or payment option on the AddressData held by
 * its AddressHolder. kind decides which field is written, and options is the list the spinner
 * positions index into.
 */
package market.store.settings;

import android.view.View;
import android.widget.AdapterView;

import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;

import app.utils.CollectionUtils;

import java.util.ArrayList;

import holders.AddressHolder;
import storesetting.AddressData;

public final class StoreSettingSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final AddressHolder owner;
    public final ArrayList<Object> options;

    // kind 0 selects a delivery option, any other kind a payment option
    public StoreSettingSpinnerListener(AddressHolder owner, ArrayList options, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
    }

    private final void clearSelection(AdapterView parent) {
    }

    private final void resetSelection(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        ArrayList items = this.options;
        // Kind 0 writes selectedDelivery and any other kind writes selectedPayments. Each list
        // must hold the matching type for the cast to succeed.
        switch(kind) {
            case 0:
                // An empty list or an out-of-range position is ignored. Example: with 3 options,
                // position 2 is stored, while position 3 fails 3 > 3 and leaves the previous
                // choice in place.
                if(!CollectionUtils.isArrayListEmpty(items) && items.size() > position) {
                    MarketStoreSettingDelivery delivery = (MarketStoreSettingDelivery)items.get(position);
                    ((AddressData)this.owner.target).selectedDelivery = delivery;
                    return;
                }

                return;
            default:
                if(!CollectionUtils.isArrayListEmpty(items) && items.size() > position) {
                    MarketStoreSettingPayments payments = (MarketStoreSettingPayments)items.get(position);
                    ((AddressData)this.owner.target).selectedPayments = payments;
                    return;
                }

        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Clearing the spinner keeps whatever option was last stored on the AddressData.
        switch(this.kind) {
            default:
        }
    }
}
