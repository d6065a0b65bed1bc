/*
 * Holds the views of one topic grid cell inflated from topic_item. It sizes the title, time and
 * user text from the stored font setting when the holder is created.
 */
package com.valnolio.android.forum.activities.bonus_topics.viewholder;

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

public class TopicsViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public ImageView icon;
    public TextView title, time, user;

    /**
     * Returns null when there is no activity, because both the inflater and the font lookup need
     * one.
     */
    public static TopicsViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        // Passing false inflates with the parent's layout params but leaves attaching to the
        // RecyclerView.
        return new TopicsViewHolder(ac, inflater.inflate(R.layout.topic_item, parent, false));
    }

    public TopicsViewHolder(Activity ac, View view) {
        super(view);
        this.click = (LinearLayout) view.findViewById(R.id.click);

        this.icon = (ImageView) view.findViewById(R.id.icon);

        this.title = (TextView) view.findViewById(R.id.title);
        this.time = (TextView) view.findViewById(R.id.time);
        this.user = (TextView) view.findViewById(R.id.user);

        // Title text is two steps below the stored font and the time and user texts four below it,
        // so a font of 16 gives 14 for the title and 12 for the rest.
        int font = KeepParamTools.font(ac);
        this.title.setTextSize(font - 2);
        this.time.setTextSize(font - 4);
        this.user.setTextSize(font - 4);
    }
}
