/*
 * Wraps one content row inflated from tour_home_content_item and exposes its title and icon views.
 * The constructor sizes the title text from the base font value read through KeepParamTools.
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

public class HomeContentViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView icon;


    public static HomeContentViewHolder newInstance(final Activity ac, ViewGroup parent) {
        if (ac == null) return null;

        LayoutInflater infla = LayoutInflater.from(ac);
        View v = infla.inflate(R.layout.tour_home_content_item, parent, false);

        return new HomeContentViewHolder(ac, v);
    }

    public HomeContentViewHolder(Activity ac, View v) {
        super(v);

        this.title = v.findViewById(R.id.title);
        this.icon = v.findViewById(R.id.icon);

        // setTextSize(float) takes scaled pixels, so a base value of 16 gives a 14sp title; the
        // Activity passed in is used only for this lookup.
        int font = KeepParamTools.font(ac);
        this.title.setTextSize(font - 2);
    }
}
