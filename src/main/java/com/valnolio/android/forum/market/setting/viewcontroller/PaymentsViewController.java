/*
 * Shows one payment method as a checkable button and copies each toggle back into the model's
 * payment list, at the entry's recorded position. fillData sets the label and checked state before
 * attaching the listener, and does its work once per controller.
 */
package com.valnolio.android.forum.market.setting.viewcontroller;

import android.app.Activity;
import android.widget.CompoundButton;

import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.setting.model.StoreSettingModel;
import com.valnolio.android.forum.market.setting.viewholder.PaymentsViewHolder;

import java.util.ArrayList;

public class PaymentsViewController {

    private boolean done = false;
    private final Activity ac;
    private final PaymentsViewHolder holder;

    public PaymentsViewController(Activity ac, PaymentsViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(StoreSettingModel model,
                         MarketStoreSettingPayments payments) {
        if(ac!=null && model!=null && this.holder!=null && payments!=null && !done) {
            done = true;
            this.holder.payment.setText(payments.getTitle());
            this.holder.payment.setChecked(payments.isEnabled());
            // The listener is attached after setChecked, so the initial state is not treated as a
            // user toggle.
            this.holder.payment.setOnCheckedChangeListener(new OnChange(model, payments));
        }
    }

    private class OnChange implements CompoundButton.OnCheckedChangeListener {
        private final StoreSettingModel model;
        private final MarketStoreSettingPayments payments;

        public OnChange(StoreSettingModel model, MarketStoreSettingPayments payments) {
            this.model = model;
            this.payments = payments;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(ac!=null && this.model!=null && this.payments!=null) {
                // The position was assigned by the adapter when it built its rows, and is the
                // entry's index in the model's payment list.
                int position = this.payments.getPosition();
                ArrayList<MarketStoreSettingPayments> payments = this.model.getPayments();
                // The entry is updated only when UtilTools.getSize reports more entries than
                // position; position 2 needs a size of at least 3.
                if(UtilTools.getSize(payments, 0)>position) {
                    this.payments.setEnabled(isChecked);
                    payments.set(position, this.payments);
                }
                // The list is written back even when the position check failed and no element
                // changed.
                this.model.setPayments(payments);
            }
        }
    }
}
