/*
 * Wraps a store-setting shipping row made of a checkbox and a fee text field. newInstance picks
 * the black or light row layout by KeepParamTools.isNight, inflates it and hands the view to the
 * constructor, which binds both widgets.
 */
package com.valnolio.android.forum.market.setting.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ShippingViewHolder extends RecyclerView.ViewHolder {

    public CheckBox shipping;
    public EditText fee;

    /**
     * A null activity yields null instead of a holder, since there is no context to inflate from.
     */
    public static ShippingViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        int resId = KeepParamTools.isNight(ac) ?
                R.layout.black_store_setting_shipping_item :
                R.layout.light_store_setting_shipping_item;
        View view = LayoutInflater
                .from(ac)
                .inflate(resId, parent, false);
        return new ShippingViewHolder(view);
    }

    public ShippingViewHolder(View view) {
        super(view);
        shipping = view.findViewById(R.id.shipping);
        fee = view.findViewById(R.id.fee);
    }
}
