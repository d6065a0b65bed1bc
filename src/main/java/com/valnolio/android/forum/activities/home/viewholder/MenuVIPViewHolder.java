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
 * VIP promotion row in the drawer.
 */
public class MenuVIPViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public TextView title;
    public TextView subtitle;

    public static MenuVIPViewHolder newInstance(Activity activity, ViewGroup base) {

        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity) ?
                R.layout.black_drawer_vip_menu_item : R.layout.light_drawer_vip_menu_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);

        View view = mInflater.inflate(layoutId, base, false);
        return new MenuVIPViewHolder(activity, view);

    }

    public MenuVIPViewHolder(Activity activity, View base) {

        super(base);

        click = (LinearLayout) base.findViewById(R.id.click);
        title = (TextView) base.findViewById(R.id.title);
        subtitle = (TextView) base.findViewById(R.id.subtitle);

        int font = KeepParamTools.font(activity);
        // Only the title follows the font setting; the subtitle keeps its layout size.
        title.setTextSize(font);

    }

}
