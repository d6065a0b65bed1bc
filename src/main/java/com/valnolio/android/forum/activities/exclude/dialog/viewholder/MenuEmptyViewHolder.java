/*
 * Builds the holder for an empty-state row in a menu list. It reuses the same night or light forum
 * row layout as MenuForumViewHolder but binds only the title. The title uses the full
 * KeepParamTools.font value, unlike the forum rows, which subtract 4.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MenuEmptyViewHolder extends RecyclerView.ViewHolder {

    public static MenuEmptyViewHolder newInstance(Activity ac,
                                                  ViewGroup parent) {
        // Returns null without inflating anything when no activity is given.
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
            return new MenuEmptyViewHolder(ac, inflater.inflate(layoutId, parent, false));
        }
    }

    public TextView title;

    public MenuEmptyViewHolder(Activity ac, View item) {
        super(item);
        title = item.findViewById(R.id.title);

        int size = KeepParamTools.font(ac);
        title.setTextSize(size);
    }
}
