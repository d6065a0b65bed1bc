/*
 * Builds the holder for a subcategory entry in a menu list, mirroring MenuCategoryViewHolder. It
 * looks up the same menu, title, icon and favorite views, but from the subcategory layout chosen
 * by the night or light setting. Only the title size differs from the category rows.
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

public class MenuSubCategoryViewHolder extends RecyclerView.ViewHolder {

    public static MenuSubCategoryViewHolder newInstance(Activity ac,
                                                        ViewGroup parent) {
        if (ac == null) {
            return null;
        } else {
            int layoutId;
            if (KeepParamTools.isNight(ac)) {
                layoutId = R.layout.black_menu_subcategory_item;
            } else {
                layoutId = R.layout.light_menu_subcategory_item;
            }

            LayoutInflater inflater = LayoutInflater.from(ac);
            return new MenuSubCategoryViewHolder(ac, inflater.inflate(layoutId, parent, false));
        }
    }

    public LinearLayout menu;
    public TextView title;
    public ImageView icon;
    public ImageView favorite;

    public MenuSubCategoryViewHolder(Activity ac, View item) {
        super(item);

        menu = item.findViewById(R.id.menu);
        title = item.findViewById(R.id.title);
        icon = item.findViewById(R.id.icon);
        favorite = item.findViewById(R.id.favorite);

        int size = KeepParamTools.font(ac);
        // Two below the configured font, so font 18 gives 16, between the full-size category title
        // and the forum title at 14.
        title.setTextSize(size - 2);
    }
}
