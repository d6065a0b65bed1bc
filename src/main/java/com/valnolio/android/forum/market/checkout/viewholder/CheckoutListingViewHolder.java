/*
 * Holds a single-listing checkout row with an image, title, status, description, price, a quantity
 * text with minus and add views, a count layout and a clickable container. newInstance chooses its
 * night or light layout from KeepParamTools.isNight, and the constructor caches each view by id.
 */
package com.valnolio.android.forum.market.checkout.viewholder;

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

public class CheckoutListingViewHolder extends RecyclerView.ViewHolder {
    /** The constant the R8-inlined checkout adapter reads where the class's static init was. */
    public static final int TYPE = 0;


    /**
     * Returns null without inflating when the activity is null. The row gets parent's layout
     * params but is not attached, as RecyclerView expects of a new holder.
     */
    static public CheckoutListingViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }

        int layout;
        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_market_checkout_listing_item;
        } else {
            layout = R.layout.light_market_checkout_listing_item;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = inflater.inflate(layout, parent, false);
        return new CheckoutListingViewHolder(itemView);
    }

    public ImageView icon;
    /**
     * minusQuantity and addQuantity are plain TextViews, so any tap handling on them has to be
     * attached by whatever code binds this holder.
     */
    public TextView title, status, description, prices, minusQuantity, addQuantity, quantity;
    public LinearLayout count;
    public ConstraintLayout click;

    public CheckoutListingViewHolder(View itemView) {
        super(itemView);

        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        status = itemView.findViewById(R.id.status);
        description = itemView.findViewById(R.id.description);
        prices = itemView.findViewById(R.id.prices);
        minusQuantity = itemView.findViewById(R.id.minus_quantity);
        quantity = itemView.findViewById(R.id.quantity);
        addQuantity = itemView.findViewById(R.id.add_quantity);
        count = itemView.findViewById(R.id.count);
        click = itemView.findViewById(R.id.click);
    }
}
