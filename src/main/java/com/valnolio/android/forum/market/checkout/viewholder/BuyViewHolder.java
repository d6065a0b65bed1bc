/*
 * Holds the buyer-details row of the checkout list. newInstance inflates a night or light layout
 * according to KeepParamTools.isNight, and the constructor looks up the name, phone, mobile, zip
 * and address inputs and the payment M01Spinner once, so binding code can reach them directly.
 */
package com.valnolio.android.forum.market.checkout.viewholder;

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

    /**
     * Returns null when the activity is null, so callers need a null check. The view takes
     * parent's layout params but is not attached, leaving RecyclerView to add it.
     */
    static public BuyViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }

        int layout;
        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_market_checkout_data_item;
        } else {
            layout = R.layout.light_market_checkout_data_item;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = inflater.inflate(layout, parent, false);
        return new BuyViewHolder(itemView);
    }

    public EditText username, phone, mobile, zip, address;
    public M01Spinner payment;


    public BuyViewHolder(View itemView) {
        super(itemView);
        username = itemView.findViewById(R.id.username);
        phone = itemView.findViewById(R.id.phone);
        mobile = itemView.findViewById(R.id.mobile);
        zip = itemView.findViewById(R.id.zip);
        address = itemView.findViewById(R.id.address);
        payment = itemView.findViewById(R.id.payment);
    }
}
