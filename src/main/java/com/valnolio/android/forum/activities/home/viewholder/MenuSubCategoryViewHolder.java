package com.valnolio.android.forum.activities.home.viewholder;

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

/**
 * Sub-category row; MenuSubCategoryController indents and highlights it.
 */
public class MenuSubCategoryViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout menu;
    public TextView title;
    public ImageView icon;

    public static MenuSubCategoryViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ? R.layout.black_menu_subcategory_item :
                R.layout.light_menu_subcategory_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuSubCategoryViewHolder(activity, view);

    }

    public MenuSubCategoryViewHolder(Activity activity, View base) {

        super(base);

        menu = (LinearLayout) base.findViewById(R.id.menu);
        title = (TextView) base.findViewById(R.id.title);
        icon = (ImageView) base.findViewById(R.id.icon);

        int font = KeepParamTools.font(activity);
        // The title is 2 below the font setting, between category and forum rows in size.
        title.setTextSize(font - 2);

    }

}
