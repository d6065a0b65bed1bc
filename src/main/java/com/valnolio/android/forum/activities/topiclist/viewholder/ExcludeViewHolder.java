/*
 * Inflates the night or light exclude-item layout and holds its title and content views. At
 * construction it applies the user's font size to the title and a tablet-dependent horizontal
 * padding to the content. newInstance returns null when the activity is null.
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

public class ExcludeViewHolder extends RecyclerView.ViewHolder {

    public static ExcludeViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);

        int layout = night ? R.layout.black_forum_listing_exclude_item :
                R.layout.light_forum_listing_exclude_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(layout, parent, false);

        return new ExcludeViewHolder(ac, view);
    }

    public TextView title;

    public LinearLayout content;

    public ExcludeViewHolder(Activity ac, View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        content = itemView.findViewById(R.id.content);

        int font = KeepParamTools.font(ac);
        int padding = KeepParamTools.tabletPadding(ac);

        // Only the left and right padding come from tabletPadding; top and bottom are a fixed 20
        // pixels. The title is two below the font setting, so a setting of 16 gives 14.
        content.setPadding(padding, 20, padding, 20);
        title.setTextSize(font - 2);
    }
}
