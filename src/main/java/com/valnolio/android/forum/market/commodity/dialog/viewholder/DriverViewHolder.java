/*
 * Creates the holder for a one-title row, choosing the dark or light layout from
 * KeepParamTools.isNight; newInstance inflates the row and the constructor binds the title through
 * ButterKnife, then sets its size from KeepParamTools.font.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class DriverViewHolder extends RecyclerView.ViewHolder {
    public int containerType;

    @BindView(R.id.title)
    public M01TextView title;

    /**
     * Gives null when parent is null, so the caller must check the result before using it.
     */
    public static DriverViewHolder newInstance(Activity parent, ViewGroup parentgroup, int type) {
        if (parent == null) {
            return null;
        }

        int resource = (KeepParamTools.isNight(parent)) ? R.layout.black_driver_item : R.layout.light_driver_item;
        LayoutInflater inflater = LayoutInflater.from(parent);
        return new DriverViewHolder(parent,
                inflater.inflate(resource, parentgroup, false),
                type
        );
    }

    public DriverViewHolder(Activity context, View itemView, int type) {
        super(itemView);

        this.containerType = type;

        ButterKnife.bind(this, itemView);

        // Must follow the bind, as title is null before it; a font value of 16 gives a 14 sp
        // title.
        int mainTextSize = KeepParamTools.font(context);
        this.title.setTextSize(mainTextSize - 2);
    }
}
