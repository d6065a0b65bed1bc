/*
 * Wraps one headline row inflated from tour_home_headline_item and exposes its title and icon
 * views. The constructor sizes the title text from the base font value read through
 * KeepParamTools.
 */
package com.valnolio.android.forum.activities.tour.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HomeHeadlineViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView icon;


    public static HomeHeadlineViewHolder newInstance(final Activity ac, ViewGroup parent) {
        if (ac == null) return null;

        LayoutInflater infla = LayoutInflater.from(ac);
        View v = infla.inflate(R.layout.tour_home_headline_item, parent, false);

        return new HomeHeadlineViewHolder(ac, v);
    }

    public HomeHeadlineViewHolder(Activity ac, View v) {
        super(v);

        this.title = v.findViewById(R.id.title);
        this.icon = v.findViewById(R.id.icon);

        // setTextSize(float) takes scaled pixels, so a base value of 16 gives a 15sp title, one
        // step larger than a content row.
        int font = KeepParamTools.font(ac);
        this.title.setTextSize(font - 1);
    }
}
