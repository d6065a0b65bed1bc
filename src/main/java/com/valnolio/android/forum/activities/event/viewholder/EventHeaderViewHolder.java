/*
 * Holds the single year label of an event-list header row, inflated from the header layout and
 * sized from the stored font setting.
 */
package com.valnolio.android.forum.activities.event.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class EventHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView year;

    public static EventHeaderViewHolder newInstance(Activity ac, ViewGroup parent) {
        // Without an activity no view is inflated and null is returned, so callers must cope with
        // a missing holder.
        if (ac == null) return null;
        int layout = R.layout.event_header_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(layout, parent, false);
        return new EventHeaderViewHolder(ac, v);
    }

    public EventHeaderViewHolder(Activity ac, View itemView) {
        super(itemView);
        year = itemView.findViewById(R.id.year);

        int font = KeepParamTools.font(ac);
        // The year text is two units smaller than the stored font value, so a value of 18 gives
        // 16.
        year.setTextSize(font - 2);
    }
}
