/*
 * Holds a single-title row for a RecyclerView. It inflates the dark layout when night mode is on
 * and the light one otherwise, and sets the title two units below the user's font setting: 18
 * gives 16.
 */
package com.valnolio.android.forum.market.wishpair.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class DriverViewHolder extends RecyclerView.ViewHolder {
    public int containerType;
    public TextView title;

    public static DriverViewHolder newInstance(Activity activity, ViewGroup parent, int containerType) {
        // A null activity returns a null holder instead of inflating anything.
        if (activity == null) return null;
        int resId = R.layout.light_driver_item;
        if (KeepParamTools.isNight(activity)) {
            resId = R.layout.black_driver_item;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The view is not attached here; RecyclerView attaches it when the holder is used.
        View itemView = inflater.inflate(resId, parent, false);
        DriverViewHolder viewHolder = new DriverViewHolder(activity, itemView, containerType);
        return viewHolder;
    }

    public DriverViewHolder(Activity activity, View itemView, int containerType) {
        super(itemView);
        this.containerType = containerType;
        title = itemView.findViewById(R.id.title);
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
    }
}
