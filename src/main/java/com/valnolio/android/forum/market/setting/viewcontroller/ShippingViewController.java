/*
 * Shows one delivery method as a checkable button plus a fee field. Toggles and fee edits are
 * written back into the model's delivery list, at the entry's recorded position. fillData sets the
 * label, checked state and fee text before attaching each listener, and does its work once per
 * controller. Both listeners run the same position check before replacing the list element.
 */
package com.valnolio.android.forum.market.setting.viewcontroller;

import android.app.Activity;
import android.widget.CompoundButton;

import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.setting.model.StoreSettingModel;
import com.valnolio.android.forum.market.setting.viewholder.ShippingViewHolder;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.ArrayList;

public class ShippingViewController {

    private boolean done = false;
    private final Activity ac;
    private final ShippingViewHolder holder;

    public ShippingViewController(Activity ac, ShippingViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(StoreSettingModel model,
                         MarketStoreSettingDelivery delivery) {
        if(ac!=null && model!=null && this.holder!=null && delivery!=null && !done) {
            done = true;
            this.holder.shipping.setText(delivery.getTitle());
            // Setting the checked state before attaching OnChange keeps the initial value from
            // being written back as a toggle.
            this.holder.shipping.setChecked(delivery.isEnabled());
            this.holder.shipping.setOnCheckedChangeListener(new OnChange(model, delivery));
            // The fee is shown through String.valueOf, and the watcher is added only afterwards,
            // so this initial text is not parsed back into the model.
            this.holder.fee.setText(String.valueOf(delivery.getFee()));
            this.holder.fee.addTextChangedListener(new TextChange(model, delivery));
        }
    }

    /**
     * Parses the fee field on every edit and stores the result on the delivery entry this row was
     * built from.
     */
    private class TextChange extends UtilTextWatch {
        private final StoreSettingModel model;
        private final MarketStoreSettingDelivery shipping;

        public TextChange(StoreSettingModel model, MarketStoreSettingDelivery shipping) {
            this.model = model;
            this.shipping = shipping;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if(ac!=null && this.model!=null && this.shipping!=null) {
                // position is the entry's index in the model's delivery list, set by the adapter
                // when it built its rows.
                int position = this.shipping.getPosition();
                ArrayList<MarketStoreSettingDelivery> delivery = this.model.getDelivery();
                // Position 1 needs a size of at least 2; otherwise the fee is not parsed and no
                // element is replaced.
                if(UtilTools.getSize(delivery, 0)>position) {
                    // The whole field text is parsed on each change, so the stored fee follows
                    // every keystroke rather than only the final value.
                    this.shipping.setFee(UtilTools.getLong(s.toString(), 0L));
                    delivery.set(position, this.shipping);
                }
                // The list is written back even when the check failed and nothing changed.
                this.model.setDelivery(delivery);
            }
        }
    }

    /**
     * Same position check as the fee watcher, but it updates the enabled flag instead of the fee.
     */
    private class OnChange implements CompoundButton.OnCheckedChangeListener {
        private final StoreSettingModel model;
        private final MarketStoreSettingDelivery shipping;

        public OnChange(StoreSettingModel model, MarketStoreSettingDelivery shipping) {
            this.model = model;
            this.shipping = shipping;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(ac!=null && this.model!=null && this.shipping!=null) {
                int position = this.shipping.getPosition();
                ArrayList<MarketStoreSettingDelivery> delivery = this.model.getDelivery();
                if(UtilTools.getSize(delivery, 0)>position) {
                    this.shipping.setEnabled(isChecked);
                    delivery.set(position, this.shipping);
                }
                this.model.setDelivery(delivery);
            }
        }
    }
}
