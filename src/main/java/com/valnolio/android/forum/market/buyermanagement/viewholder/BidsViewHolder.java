/*
 * Inflates one bid row in the night or light layout, looks up its image, click area and text
 * views, and sizes the texts from the user's font setting. newInstance picks the layout and passes
 * the inflated view to the constructor, which fills every field.
 */
package com.valnolio.android.forum.market.buyermanagement.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class BidsViewHolder extends RecyclerView.ViewHolder {
    public View click;
    public ImageView icon;
    public TextView title, subtitle, time, prices, status,paid;

    /**
     * Returns null when there is no activity, so callers must check before binding. The view is
     * inflated against its parent but not attached, because RecyclerView attaches it itself.
     */
    public static BidsViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }

        int res = KeepParamTools.isNight(activity) ? R.layout.black_market_orders_bids_item : R.layout.light_market_orders_bids_item;
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View v = inflater.inflate(res, parent, false);

        return new BidsViewHolder(activity, v);
    }

    public BidsViewHolder(Activity activity, View view) {
        super(view);
        this.click = view.findViewById(R.id.click);
        this.title = (TextView) view.findViewById(R.id.title);
        this.time = (TextView) view.findViewById(R.id.time);
        this.subtitle = (TextView) view.findViewById(R.id.subtitle);
        this.prices = (TextView) view.findViewById(R.id.prices);
        this.status = (TextView) view.findViewById(R.id.status);
        this.paid = (TextView) view.findViewById(R.id.paid);
        this.icon = (ImageView) view.findViewById(R.id.icon);

        // Sizes step down from the base font: with a font of 16, the title gets 16, the subtitle
        // and price get 14, and paid, status and time get 12 scaled pixels.
        final int FONT = KeepParamTools.font(activity);
        this.title.setTextSize(FONT);
        this.subtitle.setTextSize(FONT - 2);
        this.prices.setTextSize(FONT - 2);
        this.paid.setTextSize(FONT - 4);
        this.status.setTextSize(FONT - 4);
        this.time.setTextSize(FONT - 4);
    }
}
