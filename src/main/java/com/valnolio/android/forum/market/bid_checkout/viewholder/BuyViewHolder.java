/*
 * Builds the checkout row that holds the buyer's data entry fields. newInstance picks the black or
 * light layout from KeepParamTools.isNight and inflates it against the parent without attaching
 * it. The constructor then looks up five EditText fields and two M01Spinner views by id into
 * public fields that callers read and write directly.
 */
package com.valnolio.android.forum.market.bid_checkout.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01Spinner;

public class BuyViewHolder extends RecyclerView.ViewHolder {
    // Read by the merged checkout adapter (app.market.adapter.CheckoutAdapter) as the row's class-load touch; its value is not used.
    public static final int VIEW_TYPE = 0;

    public EditText username;
    public EditText phone;
    public EditText mobile;
    public EditText zip;
    public EditText address;
    public M01Spinner delivery;
    public M01Spinner payment;

    /**
     * Returns null when no Activity is given, so a caller must handle a missing holder.
     */
    public static BuyViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null)
            return null;
        int layout = KeepParamTools.isNight(ac)
                ? R.layout.black_market_bid_checkout_data_item
                : R.layout.light_market_bid_checkout_data_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(layout, parent, false);
        return new BuyViewHolder(v);
    }

    /**
     * Both themed layouts must declare every id below with a matching view type; a missing id
     * leaves the field null and a wrong type throws ClassCastException here.
     */
    public BuyViewHolder(View v) {
        super(v);
        username = (EditText) v.findViewById(R.id.username);
        phone = (EditText) v.findViewById(R.id.phone);
        mobile = (EditText) v.findViewById(R.id.mobile);
        zip = (EditText) v.findViewById(R.id.zip);
        address = (EditText) v.findViewById(R.id.address);

        delivery = (M01Spinner) v.findViewById(R.id.delivery);
        payment = (M01Spinner) v.findViewById(R.id.payment);
    }
}
