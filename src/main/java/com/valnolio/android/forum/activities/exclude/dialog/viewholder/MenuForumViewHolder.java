/*
 * Builds the holder for a forum entry in a menu list. newInstance chooses the night or light
 * layout and inflates it detached from the parent, and the constructor caches the title and
 * favorite views.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MenuForumViewHolder extends RecyclerView.ViewHolder {

    public static MenuForumViewHolder newInstance(Activity ac,
                                                  ViewGroup parent) {
        // A null activity gives a null holder, so callers must check before binding.
        if (ac == null) {
            return null;
        } else {
            int layoutId;
            if (KeepParamTools.isNight(ac)) {
                layoutId = R.layout.black_menu_forum_item;
            } else {
                layoutId = R.layout.light_menu_forum_item;
            }

            LayoutInflater inflater = LayoutInflater.from(ac);
            return new MenuForumViewHolder(ac, inflater.inflate(layoutId, parent, false));
        }
    }

    public TextView title;
    public ImageView favorite;

    public MenuForumViewHolder(Activity ac, View item) {
        super(item);

        title = item.findViewById(R.id.title);
        favorite = item.findViewById(R.id.favorite);

        int size = KeepParamTools.font(ac);
        // The title is 4 units smaller than the configured font, so font 18 gives 14, while
        // category rows keep 18 and subcategory rows use 16.
        title.setTextSize(size - 4);
    }
}
