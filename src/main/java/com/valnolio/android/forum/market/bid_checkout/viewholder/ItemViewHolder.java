/*
 * Builds a checkout listing row. newInstance chooses the black or light listing layout by
 * KeepParamTools.isNight and inflates it with the parent's layout params but without attaching it,
 * since RecyclerView attaches rows itself. The constructor binds the icon, the text fields, the
 * quantity control views and the clickable container by id into public fields for callers to fill.
 */
package com.valnolio.android.forum.market.bid_checkout.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    // Read by the merged checkout adapter (app.market.adapter.CheckoutAdapter) as the row's class-load touch; its value is not used.
    public static final int VIEW_TYPE = 0;

    public ImageView icon;
    public TextView title;
    public TextView status;
    public TextView description;
    public TextView prices;

    public TextView minusQuantity;
    public TextView quantity;
    public TextView addQuantity;
    public LinearLayout count;
    public ConstraintLayout click;

    /**
     * Yields null without an Activity; otherwise the parent is used only to resolve layout params,
     * because attachToRoot is false.
     */
    public static ItemViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null)
            return null;
        int layout = KeepParamTools.isNight(ac)
                ? R.layout.black_market_checkout_listing_item
                : R.layout.light_market_checkout_listing_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(layout, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Each cast assumes the inflated layout holds a view of that type under that id. Both themed
     * layouts must agree, or a field is left null or a ClassCastException is thrown.
     */
    public ItemViewHolder(View v) {
        super(v);
        icon = (ImageView) v.findViewById(R.id.icon);
        title = (TextView) v.findViewById(R.id.title);
        status = (TextView) v.findViewById(R.id.status);
        description = (TextView) v.findViewById(R.id.description);
        prices = (TextView) v.findViewById(R.id.prices);

        minusQuantity = (TextView) v.findViewById(R.id.minus_quantity);
        quantity = (TextView) v.findViewById(R.id.quantity);
        addQuantity = (TextView) v.findViewById(R.id.add_quantity);
        count = (LinearLayout) v.findViewById(R.id.count);

        click = (ConstraintLayout) v.findViewById(R.id.click);
    }
}
