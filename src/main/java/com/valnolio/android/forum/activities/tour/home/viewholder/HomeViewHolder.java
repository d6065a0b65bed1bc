/*
 * Holds one home section inflated from tour_home_item: a title, a nested RecyclerView for the
 * section's items, and a LinearLayout field named driver.
 */
package com.valnolio.android.forum.activities.tour.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

public class HomeViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public RecyclerView contents;
    public LinearLayout driver;


    public static HomeViewHolder newInstance(final Activity ac, ViewGroup parent) {
        // Returns null when there is no Activity to inflate with; the view is inflated against
        // parent without attaching, so its layout params come from the RecyclerView.
        if (ac == null) return null;

        LayoutInflater infla = LayoutInflater.from(ac);
        View v = infla.inflate(R.layout.tour_home_item, parent, false);

        return new HomeViewHolder(v);
    }

    public HomeViewHolder(View v) {
        super(v);

        this.title = v.findViewById(R.id.title);
        this.contents = v.findViewById(R.id.contents);
        this.driver = v.findViewById(R.id.driver);
    }
}
