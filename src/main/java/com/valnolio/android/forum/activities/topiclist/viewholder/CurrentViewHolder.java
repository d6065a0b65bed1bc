/*
 * Inflates the night or light layout for a row of four labels (home, category, subcategory, forum)
 * and holds those four text views. newInstance returns null when the activity is null, so callers
 * must handle a null holder.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CurrentViewHolder extends RecyclerView.ViewHolder {

    public static CurrentViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        int layout = KeepParamTools.isNight(ac) ?
                R.layout.black_current_list_item :
                R.layout.light_current_list_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(layout, parent, false);

        return new CurrentViewHolder(ac, view);
    }

    public TextView home;

    public TextView category;

    public TextView subcategory;

    public TextView forum;

    public CurrentViewHolder(Activity ac, View itemView) {
        super(itemView);

        home = itemView.findViewById(R.id.home);
        category = itemView.findViewById(R.id.category);
        subcategory = itemView.findViewById(R.id.subcategory);
        forum = itemView.findViewById(R.id.forum);

        // All four labels share one size, the stored font setting minus 2. For example, a setting
        // of 16 gives 14; setTextSize with a bare number uses SP units.
        int font = KeepParamTools.font(ac) - 2;

        home.setTextSize(font);
        category.setTextSize(font);
        subcategory.setTextSize(font);
        forum.setTextSize(font);
    }
}
