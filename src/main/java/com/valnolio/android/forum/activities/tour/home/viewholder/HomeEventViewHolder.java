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

/**
 * Gap class (no first-commit file holds it): row holder for an item of the home "活動" (event)
 * section, written from its callers HomeContentAdapter (newInstance) and HomeEventViewController
 * (title, icon), after its sibling holders; it shows title and icon like a content row, in the same layout.
 */
public class HomeEventViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView icon;


    public static HomeEventViewHolder newInstance(final Activity ac, ViewGroup parent) {
        // Without an activity this returns null, so the adapter calling it must handle a null
        // holder.
        if (ac == null) return null;

        LayoutInflater infla = LayoutInflater.from(ac);
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching it here as
        // well would fail when the list adds it.
        View v = infla.inflate(R.layout.tour_home_content_item, parent, false);

        return new HomeEventViewHolder(ac, v);
    }

    public HomeEventViewHolder(Activity ac, View v) {
        super(v);

        this.title = v.findViewById(R.id.title);
        this.icon = v.findViewById(R.id.icon);

        // Titles are two steps below the user's chosen font, and setTextSize takes sp. For
        // example, a font of 16 gives 14sp.
        int font = KeepParamTools.font(ac);
        this.title.setTextSize(font - 2);
    }
}
