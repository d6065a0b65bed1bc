/*
 * Inflates the night or light home container layout and holds a title, a subtitle and a
 * LinearLayout container, along with the containerType the caller passes in. Unlike the headline
 * holders, it sets no font sizes. newInstance returns null when the activity is null.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HomeContainerViewHolder extends RecyclerView.ViewHolder {

    public static HomeContainerViewHolder newInstance(Activity ac, ViewGroup parent,
                                                      int containerType) {
        if (ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);

        int layout = night ? R.layout.black_home_container_item :
                R.layout.light_home_container_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(layout, parent, false);

        return new HomeContainerViewHolder(view, containerType);
    }

    /**
     * Stored unchanged from newInstance and never read in this class, so its meaning is set by the
     * code that creates and binds the holder.
     */
    public int containerType;

    public TextView title;

    public TextView subtitle;

    public LinearLayout container;

    /**
     * The constructor takes no activity because nothing here depends on settings; the night or
     * light choice happens only in newInstance.
     */
    public HomeContainerViewHolder(View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;

        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        container = itemView.findViewById(R.id.container);
    }
}
