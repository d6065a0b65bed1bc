package com.valnolio.android.forum.activities.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

/**
 * Forum entry row; it inflates the same layout as the empty row.
 */
public class MenuForumViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public static MenuForumViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ? R.layout.black_menu_forum_item :
                R.layout.light_menu_forum_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuForumViewHolder(activity, view);

    }

    public MenuForumViewHolder(Activity activity, View base) {

        super(base);

        title = (TextView) base.findViewById(R.id.title);

        int font = KeepParamTools.font(activity);
        // The title is 4 below the font setting, so 16 gives 12.
        title.setTextSize(font - 4);

    }

}
