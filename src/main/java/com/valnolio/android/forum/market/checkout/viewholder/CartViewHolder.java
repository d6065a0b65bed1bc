/*
 * Holds one checkout cart row, the row that ListingsViewController fills. newInstance picks the
 * night or light listings layout from KeepParamTools.isNight, and the constructor caches the row's
 * views by id.
 */
package com.valnolio.android.forum.market.checkout.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CartViewHolder extends RecyclerView.ViewHolder {

    /**
     * Returns null when the activity is null; otherwise the row is inflated against parent without
     * being attached, so RecyclerView adds it itself.
     */
    static public CartViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }

        int layout;
        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_market_checkout_listings_item;
        } else {
            layout = R.layout.light_market_checkout_listings_item;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = inflater.inflate(layout, parent, false);
        return new CartViewHolder(itemView);
    }

    /**
     * ListingsViewController leaves delete alone and hides quantity on every bind.
     */
    public ImageView delete, icon;
    public TextView sum, title, prices, description;
    public Spinner quantity;

    public CartViewHolder(View itemView) {
        super(itemView);

        delete = itemView.findViewById(R.id.delete);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        prices = itemView.findViewById(R.id.prices);
        description = itemView.findViewById(R.id.description);
        quantity = itemView.findViewById(R.id.quantity);

        // sum is the order-total footer line, made visible only when ListingsViewController builds
        // a total for it.
        sum = itemView.findViewById(R.id.sum);
    }
}
