/*
 * Binds one topic cell from tour_topic_item: a clickable LinearLayout container, a title, an icon
 * and a category label. Title and category text are sized relative to the base font value from
 * KeepParamTools. TopicsAdapter creates this holder for every view type that is not an ad row.
 */
package com.valnolio.android.forum.activities.tour.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public TextView title;
    public ImageView icon;
    public TextView category;


    public static TopicViewHolder newInstance(final Activity ac, ViewGroup parent) {
        if (ac == null) return null;

        LayoutInflater infla = LayoutInflater.from(ac);
        View v = infla.inflate(R.layout.tour_topic_item, parent, false);

        return new TopicViewHolder(ac, v);
    }

    public TopicViewHolder(Activity ac, View v) {
        super(v);

        this.click = v.findViewById(R.id.click);
        this.title = v.findViewById(R.id.title);
        this.category = v.findViewById(R.id.category);
        this.icon = v.findViewById(R.id.icon);

        // Both sizes are offsets from one base value in sp, so a base of 16 gives a 14sp title and
        // a 12sp category line.
        int font = KeepParamTools.font(ac);
        this.title.setTextSize(font - 2);
        this.category.setTextSize(font - 4);
    }
}
