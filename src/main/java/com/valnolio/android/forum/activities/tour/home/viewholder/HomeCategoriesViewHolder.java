/*
 * Holds the title view of one category row inflated from tour_home_category_item, built through
 * newInstance for use in a RecyclerView adapter.
 */
package com.valnolio.android.forum.activities.tour.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

public class HomeCategoriesViewHolder extends RecyclerView.ViewHolder {

    public TextView title;


    /**
     * Returns null when ac is null, so callers must handle a missing holder; the view is inflated
     * against parent without attaching, leaving RecyclerView to add it.
     */
    public static HomeCategoriesViewHolder newInstance(final Activity ac, ViewGroup parent) {
        if (ac == null) return null;

        LayoutInflater infla = LayoutInflater.from(ac);
        View v = infla.inflate(R.layout.tour_home_category_item, parent, false);

        return new HomeCategoriesViewHolder(v);
    }

    public HomeCategoriesViewHolder(View v) {
        super(v);

        this.title = v.findViewById(R.id.title);
    }
}
