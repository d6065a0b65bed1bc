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
 * Placeholder row that reuses the forum item layout, not a layout of its own.
 */
public class MenuEmptyViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public static MenuEmptyViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ? R.layout.black_menu_forum_item :
                R.layout.light_menu_forum_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuEmptyViewHolder(activity, view);

    }

    public MenuEmptyViewHolder(Activity activity, View base) {

        super(base);

        title = (TextView) base.findViewById(R.id.title);

        int font = KeepParamTools.font(activity);
        // Unlike the forum row, the title uses the full font size.
        title.setTextSize(font);

    }

}
