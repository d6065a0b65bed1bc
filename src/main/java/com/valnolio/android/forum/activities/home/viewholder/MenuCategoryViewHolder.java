package com.valnolio.android.forum.activities.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

/**
 * Top-level category row; its theme is fixed when the holder is created, so a night-mode change
 * needs new holders.
 */
public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout menu;
    public TextView title;
    public ImageView icon;
    public FrameLayout driver;

    public static MenuCategoryViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ? R.layout.black_menu_category_item :
                R.layout.light_menu_category_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(layoutId, base, false);
        return new MenuCategoryViewHolder(activity, view);

    }

    public MenuCategoryViewHolder(Activity activity, View base) {

        super(base);

        menu = (LinearLayout) base.findViewById(R.id.menu);
        title = (TextView) base.findViewById(R.id.title);
        icon = (ImageView) base.findViewById(R.id.icon);
        driver = (FrameLayout) base.findViewById(R.id.driver);

        int font = KeepParamTools.font(activity);
        // Uses the full font setting, the largest text among the menu rows.
        title.setTextSize(font);

    }

}
