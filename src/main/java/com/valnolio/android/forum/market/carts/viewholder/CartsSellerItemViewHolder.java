/*
 * Builds the seller header row for the cart list, choosing the night or light layout and holding
 * its title and checkout label.
 */
package com.valnolio.android.forum.market.carts.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CartsSellerItemViewHolder extends RecyclerView.ViewHolder {

    public int containerType;
    public TextView title;
    public TextView checkout;

    /**
     * Returns null without an activity; otherwise it inflates the themed layout without attaching
     * it and leaves the attaching to RecyclerView.
     */
    public static CartsSellerItemViewHolder newInstance(Activity activity, ViewGroup parent, int type) {
        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity)
                ? R.layout.black_market_cart_seller_item
                : R.layout.light_market_cart_seller_item;

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(layoutId, parent, false);

        return new CartsSellerItemViewHolder(activity, view, type);
    }

    public CartsSellerItemViewHolder(Activity activity, View itemView, int type) {
        super(itemView);

        containerType = type;

        title = (TextView) itemView.findViewById(R.id.title);
        checkout = (TextView) itemView.findViewById(R.id.checkout);

        // The checkout label is kept smaller than the title: with a font of 18 the title is 16 sp
        // and the checkout label 14 sp.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        checkout.setTextSize(font - 4);
    }
}
