/*
 * Holds the shipping section row of the checkout list. newInstance picks a night or light layout
 * from KeepParamTools.isNight, and the constructor exposes a single LinearLayout container for
 * binding code to fill.
 */
package com.valnolio.android.forum.market.checkout.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class DeliveryViewHolder extends RecyclerView.ViewHolder {
    /** The constant the R8-inlined checkout adapter reads where the class's static init was. */
    public static final int TYPE = 0;


    /**
     * Returns null when the activity is null; otherwise the view is inflated without attaching, so
     * RecyclerView can add it itself.
     */
    static public DeliveryViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }

        int layout;
        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_market_checkout_shipping_item;
        } else {
            layout = R.layout.light_market_checkout_shipping_item;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = inflater.inflate(layout, parent, false);
        return new DeliveryViewHolder(itemView);
    }

    public LinearLayout container;

    public DeliveryViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
    }
}
