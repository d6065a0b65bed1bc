/*
 * Builds a section title row holding a single TextView. newInstance picks the black or light title
 * layout by KeepParamTools.isNight and inflates it without attaching it to the parent, and the
 * constructor finds the text view by R.id.title.
 */
package com.valnolio.android.forum.market.bid_checkout.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    // Read by the merged checkout adapter (app.market.adapter.CheckoutAdapter) as the row's class-load touch; its value is not used.
    public static final int VIEW_TYPE = 0;

    public TextView title;

    /**
     * Returns null when the Activity is null; both themed layouts must contain a TextView with id
     * title.
     */
    public static TitleViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null)
            return null;
        int layout = KeepParamTools.isNight(ac)
                ? R.layout.black_market_checkout_title_item
                : R.layout.light_market_checkout_title_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(layout, parent, false);
        return new TitleViewHolder(v);
    }

    public TitleViewHolder(View v) {
        super(v);
        title = (TextView) v.findViewById(R.id.title);
    }
}
