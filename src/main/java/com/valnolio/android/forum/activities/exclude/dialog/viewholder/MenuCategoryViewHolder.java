/*
 * Builds the row holder for a category entry in a menu list. newInstance picks the night or light
 * layout from KeepParamTools.isNight and inflates it without attaching it to the parent. The
 * constructor then looks up the menu container, title, icon and favorite views. The title keeps
 * the full KeepParamTools.font size, while the subcategory and forum holders subtract from it.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {

    public static MenuCategoryViewHolder newInstance(Activity ac,
                                                      ViewGroup parent) {
        // A null activity yields a null holder instead of an inflated view, so callers must check
        // the result.
        if (ac == null) {
            return null;
        } else {
            int layoutId;
            if (KeepParamTools.isNight(ac)) {
                layoutId = R.layout.black_menu_category_item;
            } else {
                layoutId = R.layout.light_menu_category_item;
            }

            LayoutInflater inflater = LayoutInflater.from(ac);
            return new MenuCategoryViewHolder(ac, inflater.inflate(layoutId, parent, false));
        }
    }

    public LinearLayout menu;
    public TextView title;
    public ImageView icon;
    public ImageView favorite;

    public MenuCategoryViewHolder(Activity ac, View item) {
        super(item);

        menu = item.findViewById(R.id.menu);
        title = item.findViewById(R.id.title);
        icon = item.findViewById(R.id.icon);
        favorite = item.findViewById(R.id.favorite);

        int size = KeepParamTools.font(ac);
        title.setTextSize(size);
    }
}
