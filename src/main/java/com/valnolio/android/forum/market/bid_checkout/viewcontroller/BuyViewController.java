/*
 * Connects the buyer form of the bid checkout screen to a shared BidCheckoutModel. fillData
 * attaches a text watcher to each contact field, refills the fields from values stored in shared
 * preferences, and then builds the payment and delivery spinners. Every later edit or spinner
 * choice is written straight into the model, so the model always reflects what the form currently
 * shows. The payment list comes from the seller store and the delivery list from the first seller
 * item, each with a blank entry inserted at index 0.
 */
package com.valnolio.android.forum.market.bid_checkout.viewcontroller;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.bid_checkout.adapter.DeliveryAdapter;
import com.valnolio.android.forum.market.bid_checkout.adapter.PaymentAdapter;
import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;
import com.valnolio.android.forum.market.bid_checkout.viewholder.BuyViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.ArrayList;

public class BuyViewController {
    /**
     * The activity and model are public so callers can reach them through the controller.
     */
    public final Activity ac;
    public final BidCheckoutModel model;
    private final BuyViewHolder holder;

    public BuyViewController(Activity ac, BidCheckoutModel model, BuyViewHolder holder) {
        this.ac = ac;
        this.model = model;
        this.holder = holder;
    }

    public void fillData() {
        // Without an activity or holder there are no views to bind, so nothing is set up.
        if(ac == null || holder == null) return;

        // Watchers are attached before the stored text is restored, so any text the restore puts
        // into the fields reaches the model through them.
        holder.username.addTextChangedListener(new TextChange(R.id.username));
        holder.phone.addTextChangedListener(new TextChange(R.id.phone));
        holder.mobile.addTextChangedListener(new TextChange(R.id.mobile));
        holder.zip.addTextChangedListener(new TextChange(R.id.zip));
        holder.address.addTextChangedListener(new TextChange(R.id.address));
        Mobile01UiTools.setText(holder.username, BasicTools.getStringSP(ac, "checkout_name"));
        Mobile01UiTools.setText(holder.phone, BasicTools.getStringSP(ac, "checkout_phone"));
        Mobile01UiTools.setText(holder.mobile, BasicTools.getStringSP(ac, "checkout_mobile"));
        Mobile01UiTools.setText(holder.zip, BasicTools.getStringSP(ac, "checkout_zip"));
        Mobile01UiTools.setText(holder.address, BasicTools.getStringSP(ac, "checkout_address"));

        // Payments and deliveries are built independently; either can be skipped by its own guard
        // while the other still runs.
        initPayments();
        initDeliveries();
    }

    private void initPayments() {
        if(ac == null
                || model == null
                || model.getSellerStore() == null
                || holder == null) return;

        // index 0 is an empty "nothing chosen" entry
        final ArrayList<MarketStoreSettingPayments> payments = model.getSellerStore().getPayments();
        // This inserts into the seller store's own list, not a copy, so the model's store
        // afterwards contains the blank entry too.
        payments.add(0, new MarketStoreSettingPayments());

        PaymentAdapter adapter = new PaymentAdapter(ac, payments);
        // Adapter and listener share the same list, so a spinner position is a direct index into
        // it, including the blank entry at 0.
        holder.payment.setAdapter(adapter);
        holder.payment.setOnItemSelectedListener(new OnPaymentSelected(payments));

    }

    private void initDeliveries() {
        // An empty seller item list leaves the delivery spinner without an adapter.
        if(ac == null
                || model == null
                || UtilTools.isEmpty(model.getSellerItems())
                || holder == null) return;

        // index 0 is an empty "nothing chosen" entry
        final ArrayList<MarketStoreSettingDelivery> deliveries =
                model.getSellerItems().get(0).getDeliveries();
        deliveries.add(0, new MarketStoreSettingDelivery());

        DeliveryAdapter adapter = new DeliveryAdapter(ac, deliveries);
        holder.delivery.setAdapter(adapter);
        holder.delivery.setOnItemSelectedListener(new OnDeliverySelected(deliveries));
    }

    /**
     * One watcher per field; the view id passed in decides which model setter receives the text.
     */
    private class TextChange extends UtilTextWatch {
        private final int viewId;

        public TextChange(int viewId){
            this.viewId = viewId;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change stores the field's whole current text, not just the edited span.
            if(ac == null || model == null) return;

            String text = s.toString();
            // Ids are compared in a chain rather than a switch; an id outside these five is
            // ignored.
            if(viewId == R.id.username) {
                model.setUsername(text);
            } else if(viewId == R.id.phone) {
                model.setPhone(text);
            } else if(viewId == R.id.mobile) {
                model.setMobile(text);
            } else if(viewId == R.id.zip) {
                model.setZip(text);
            } else if(viewId == R.id.address) {
                model.setAddress(text);
            }
        }
    }

    private class OnPaymentSelected implements AdapterView.OnItemSelectedListener {
        private final ArrayList<MarketStoreSettingPayments> payments;

        public OnPaymentSelected(ArrayList<MarketStoreSettingPayments> payments) {
            this.payments = payments;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Guards against a position past the end of the list the listener was given.
            if(UtilTools.isEmpty(payments) || payments.size() <= position) return;
            MarketStoreSettingPayments payment = payments.get(position);
            // Picking the blank entry at position 0 still sets it as the payment, and checkParams
            // then rejects it if its title is empty.
            model.setPayment(payment);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class OnDeliverySelected implements AdapterView.OnItemSelectedListener {
        private final ArrayList<MarketStoreSettingDelivery> deliveries;

        public OnDeliverySelected(ArrayList<MarketStoreSettingDelivery> deliveries) {
            this.deliveries = deliveries;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(UtilTools.isEmpty(deliveries) || deliveries.size() <= position) return;
            MarketStoreSettingDelivery delivery = deliveries.get(position);
            // Same rule as payments: position 0 stores the blank delivery entry.
            model.setDelivery(delivery);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

}
