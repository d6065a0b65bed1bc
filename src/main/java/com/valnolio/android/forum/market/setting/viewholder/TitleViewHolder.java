/*
 * Wraps the title text of a store-setting header row; newInstance inflates the black or light
 * header layout by KeepParamTools.isNight, and the constructor binds the title view.
 */
package com.valnolio.android.forum.market.setting.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public static TitleViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        int resId = KeepParamTools.isNight(ac) ?
                R.layout.black_store_setting_title_item :
                R.layout.light_store_setting_title_item;
        View view = LayoutInflater
                .from(ac)
                .inflate(resId, parent, false);
        return new TitleViewHolder(view);
    }

    public TitleViewHolder(View view) {
        super(view);
        // findViewById returns null if the inflated layout has no view with this id, so title
        // stays null in that case.
        title = view.findViewById(R.id.title);
    }
}
