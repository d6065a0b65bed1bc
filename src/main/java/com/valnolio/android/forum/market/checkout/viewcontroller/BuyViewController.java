/*
 * Binds the buyer form to a BuyModel. Each contact field's edits are copied into the model through
 * its own TextChange watcher, and the payment spinner writes the chosen payment through
 * OnSelected. fillData sets this up, then fills the fields with values read through
 * BasicTools.getStringSP under keys such as checkout_name.
 */
package com.valnolio.android.forum.market.checkout.viewcontroller;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.checkout.adapter.PaymentAdapter;
import com.valnolio.android.forum.market.checkout.model.BuyModel;
import com.valnolio.android.forum.market.checkout.viewholder.BuyViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.List;

public class BuyViewController {

    private final Activity ac;
    private final BuyModel model;
    private final BuyViewHolder holder;

    public BuyViewController(Activity ac,
                             BuyModel model,
                             BuyViewHolder holder) {
        this.ac = ac;
        this.model = model;
        this.holder = holder;
    }

    public void fillData() {
        if (ac == null || holder == null) {
            return;
        }


        // Watchers are added before the fields are filled below, so if filling fires them, the
        // saved values also land in the model.
        holder.username.addTextChangedListener(new TextChange(R.id.username));
        holder.phone.addTextChangedListener(new TextChange(R.id.phone));
        holder.mobile.addTextChangedListener(new TextChange(R.id.mobile));
        holder.zip.addTextChangedListener(new TextChange(R.id.zip));
        holder.address.addTextChangedListener(new TextChange(R.id.address));

        // The adapter and OnSelected both read model.getPayments(), so a row position maps to the
        // same list entry in each.
        PaymentAdapter adapter = new PaymentAdapter(ac, model.getPayments());
        holder.payment.setAdapter(adapter);
        holder.payment.setOnItemSelectedListener(new OnSelected());

        Mobile01UiTools.setText(holder.username, BasicTools.getStringSP(ac, "checkout_name"));
        Mobile01UiTools.setText(holder.phone, BasicTools.getStringSP(ac, "checkout_phone"));
        Mobile01UiTools.setText(holder.mobile, BasicTools.getStringSP(ac, "checkout_mobile"));
        Mobile01UiTools.setText(holder.zip, BasicTools.getStringSP(ac, "checkout_zip"));
        Mobile01UiTools.setText(holder.address, BasicTools.getStringSP(ac, "checkout_address"));

    }

    private class TextChange extends UtilTextWatch {

        /**
         * Layout id of the field this watcher serves; onTextChanged uses it to choose the model
         * setter.
         */
        private final int viewId;

        public TextChange(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ac == null || model == null) {
                return;
            }

            // Every change replaces the whole model value with the field's full text; an id
            // matching none of the five branches is ignored.
            String content = s.toString();
            if (viewId == R.id.username) {
                model.setUsername(content);
            } else if (viewId == R.id.phone) {
                model.setPhone(content);
            } else if (viewId == R.id.mobile) {
                model.setMobile(content);
            } else if (viewId == R.id.zip) {
                model.setZip(content);
            } else if (viewId == R.id.address) {
                model.setAddress(content);
            }
        }
    }

    private class OnSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            List<MarketStoreSettingPayments> ls =
                    model != null ?
                            model.getPayments() : null;
            // Returns on a missing model, no payments, or a position past the end of the list,
            // which leaves the earlier payment choice in place.
            if (model == null ||
                    UtilTools.isEmpty(ls) ||
                    ls.size() <= position) {
                return;
            }
            MarketStoreSettingPayments payment = ls.get(position);
            model.setPayment(payment);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
