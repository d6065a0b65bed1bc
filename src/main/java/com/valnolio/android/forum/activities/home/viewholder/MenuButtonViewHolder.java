package com.valnolio.android.forum.activities.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

/**
 * Plain button row; null is returned when there is no activity to inflate with.
 */
public class MenuButtonViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public TextView title;
    public TextView badge;

    public static MenuButtonViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ?
                R.layout.black_menu_button_item : R.layout.light_menu_button_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);

        View view = mInflater.inflate(layoutId, base, false);
        return new MenuButtonViewHolder(activity, view);

    }

    public MenuButtonViewHolder(Activity activity, View base) {

        super(base);

        click = (LinearLayout) base.findViewById(R.id.click);
        title = (TextView) base.findViewById(R.id.title);
        badge = (TextView) base.findViewById(R.id.badge);

        int font = KeepParamTools.font(activity);
        // Text size is 2 below the user's font setting, so a setting of 16 gives 14.
        title.setTextSize(font - 2);

    }

}
