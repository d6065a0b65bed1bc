/*
 * Holds the views of one event card: a tappable area, a cover image, a title and a time range. The
 * card is inflated from its layout, and both text sizes are taken from the stored font setting.
 */
package com.valnolio.android.forum.activities.event.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class EventViewHolder extends RecyclerView.ViewHolder {

    public View click;
    public ImageView cover;
    public TextView title, time;

    public static EventViewHolder newInstance(Activity ac, ViewGroup parent) {
        // Returns null when there is no activity; nothing is inflated in that case.
        if (ac == null) return null;
        int layout = R.layout.event_card_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(layout, parent, false);
        return new EventViewHolder(ac, v);
    }

    public EventViewHolder(Activity ac, View itemView) {
        super(itemView);
        // Taps are handled on this view, not on the whole card root.
        click = itemView.findViewById(R.id.click);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(R.id.title);
        time = itemView.findViewById(R.id.time);

        int font = KeepParamTools.font(ac);
        // Title and time sit four and six units below the stored font value; 18 gives 14 and 12.
        title.setTextSize(font - 4);
        time.setTextSize(font - 6);
    }
}
