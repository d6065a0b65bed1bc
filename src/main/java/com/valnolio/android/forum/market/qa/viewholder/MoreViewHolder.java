/*
 * Builds a RecyclerView row holder with a title, a subtitle and a subtitle icon. It picks the dark
 * or light layout by KeepParamTools.isNight and sets both texts to two below the
 * KeepParamTools.font size. Callers go through newInstance, which inflates the row and returns
 * null when no Activity is given.
 */
package com.valnolio.android.forum.market.qa.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MoreViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView subtitleIcon;

    public static MoreViewHolder newInstance(Activity ac, ViewGroup parent) {

        if (ac == null) {
            return null;
        }

        int id = R.layout.light_more_item;
        if (KeepParamTools.isNight(ac)) {
            id = R.layout.black_more_item;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(id, parent, false);

        return new MoreViewHolder(ac, v);
    }

    public MoreViewHolder(Activity ac, View itemView) {
        super(itemView);

        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        subtitleIcon = (ImageView) itemView.findViewById(R.id.subtitle_icon);

        // Title and subtitle share one size, so a base font of 16 gives 14 for both.
        int size = KeepParamTools.font(ac) - 2;
        title.setTextSize(size);
        subtitle.setTextSize(size);
    }
}
