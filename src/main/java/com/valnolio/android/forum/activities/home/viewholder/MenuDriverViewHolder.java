package com.valnolio.android.forum.activities.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

/**
 * Section divider row with a title and an optional button.
 */
public class MenuDriverViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView button;
    public ImageView icon;

    public static MenuDriverViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ? R.layout.black_menu_driver_item :
                R.layout.light_menu_driver_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuDriverViewHolder(activity, view);

    }

    public MenuDriverViewHolder(Activity activity, View base) {

        super(base);

        title = (TextView) base.findViewById(R.id.title);
        button = (TextView) base.findViewById(R.id.button);
        icon = (ImageView) base.findViewById(R.id.icon);

        int font = KeepParamTools.font(activity);
        // Both texts are 4 below the font setting, so 16 gives 12.
        title.setTextSize(font - 4);
        button.setTextSize(font - 4);

    }

}
