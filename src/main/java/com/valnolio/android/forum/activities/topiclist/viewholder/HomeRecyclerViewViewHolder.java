/*
 * Inflates the night or light layout that hosts a nested RecyclerView and holds its title,
 * subtitle and that inner list, along with the containerType the caller passes in.
 * VideosViewController gives the inner list a horizontal layout manager and an adapter.
 * newInstance returns null when the activity is null.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HomeRecyclerViewViewHolder extends RecyclerView.ViewHolder {

    public static HomeRecyclerViewViewHolder newInstance(Activity ac, ViewGroup parent,
                                                         int containerType) {
        if (ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);

        int layout = night ? R.layout.black_recyclerview_item :
                R.layout.light_recyclerview_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(layout, parent, false);

        return new HomeRecyclerViewViewHolder(view, containerType);
    }

    /**
     * Stored unchanged from newInstance and never read in this class, so its meaning is set by the
     * code that creates and binds the holder.
     */
    public int containerType;

    public TextView title;

    public TextView subtitle;

    public RecyclerView container;

    public HomeRecyclerViewViewHolder(View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;

        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        container = itemView.findViewById(R.id.container);
    }
}
