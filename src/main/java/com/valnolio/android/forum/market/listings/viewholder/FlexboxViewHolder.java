/*
 * Holds a FlexboxLayout container for a RecyclerView row, inflated from the night or light layout
 * by the saved theme setting; other code, such as MegaMenuViewController, adds the children.
 */
package com.valnolio.android.forum.market.listings.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class FlexboxViewHolder extends RecyclerView.ViewHolder {

    public FlexboxLayout container;
    public int containerType;

    /**
     * Returns null when no activity is given, so callers must handle a missing holder.
     */
    public static FlexboxViewHolder newInstance(Activity ac, final ViewGroup parent, final int viewType) {
        if (ac == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(ac) ? R.layout.black_listing_flexbox_item : R.layout.light_listing_flexbox_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(layoutId, parent, false);
        return new FlexboxViewHolder(view, viewType);
    }

    public FlexboxViewHolder(View view, int viewType) {
        super(view);

        containerType = viewType;
        container = view.findViewById(R.id.container);
    }
}
