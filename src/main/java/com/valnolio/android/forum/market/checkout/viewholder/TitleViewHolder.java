/*
 * Holds a title row of the checkout list. It inflates a night or light layout from
 * KeepParamTools.isNight and caches the row's single title TextView.
 */
package com.valnolio.android.forum.market.checkout.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Returns null for a null activity, so callers need a null check. The view gets parent's
     * layout params without being attached.
     */
    static public TitleViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }

        int layout;
        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_market_checkout_title_item;
        } else {
            layout = R.layout.light_market_checkout_title_item;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = inflater.inflate(layout, parent, false);
        return new TitleViewHolder(itemView);
    }


    public TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
    }
}
