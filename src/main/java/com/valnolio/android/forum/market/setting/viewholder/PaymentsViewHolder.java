/*
 * Wraps the single payment checkbox of a store-setting payments row for a RecyclerView;
 * newInstance inflates the black or light row layout according to KeepParamTools.isNight, and the
 * constructor binds the checkbox.
 */
package com.valnolio.android.forum.market.setting.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class PaymentsViewHolder extends RecyclerView.ViewHolder {

    public CheckBox payment;

    public static PaymentsViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        int resId = KeepParamTools.isNight(ac) ?
                R.layout.black_store_setting_payments_item :
                R.layout.light_store_setting_payments_item;
        // Inflating against the parent without attaching gives the view the parent's layout
        // params, while RecyclerView adds the view itself.
        View view = LayoutInflater
                .from(ac)
                .inflate(resId, parent, false);
        return new PaymentsViewHolder(view);
    }

    public PaymentsViewHolder(View view) {
        super(view);
        payment = view.findViewById(R.id.payment);
    }
}
