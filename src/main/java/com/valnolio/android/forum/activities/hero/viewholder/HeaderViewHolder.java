/*
 * Builds a RecyclerView row holding a category label and a date label. The static factory chooses
 * the dark or light layout from the night setting and inflates it, then the constructor looks up
 * both labels, sizes them from the stored font size and hides the category label.
 */
package com.valnolio.android.forum.activities.hero.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView category = null;
    public TextView date = null;

    public static HeaderViewHolder newInstance(Activity ac, ViewGroup viewGroup){
        // With no activity the factory returns null before any inflation or preference lookup, so
        // callers must handle a null holder.
        if(ac == null)
            return null;

        int rawViewID = R.layout.light_header_item;
        if(KeepParamTools.isNight(ac))
            rawViewID = R.layout.black_header_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View rawView = inflater.inflate(rawViewID, viewGroup, false);

        return new HeaderViewHolder(ac, rawView);
    }

    public HeaderViewHolder(Activity ac, View rawView) {
        super(rawView);

        category = rawView.findViewById(R.id.category);//名稱
        date = rawView.findViewById(R.id.date);//日期

        // Both labels use two less than the stored font size, so a stored 18 gives 16.
        int font = KeepParamTools.font(ac) - 2;
        category.setTextSize(font);
        date.setTextSize(font);
        category.setVisibility(View.GONE);
    }
}
