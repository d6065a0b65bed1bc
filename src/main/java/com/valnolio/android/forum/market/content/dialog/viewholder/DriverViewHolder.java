/*
 * Builds a RecyclerView row that holds a single title TextView. newInstance picks the night or
 * light layout from KeepParamTools.isNight and inflates it against the parent without attaching
 * it. The constructor then finds the title and sizes it two units below the user's font setting.
 */
package com.valnolio.android.forum.market.content.dialog.viewholder;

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

    public static DriverViewHolder newInstance(final Activity activity, final ViewGroup parent, final int containerType) {
        // Returns null when no activity is given, so callers must handle a null holder.
        if (activity == null) return null;

        int res;
        if (KeepParamTools.isNight(activity)) {
            res = R.layout.black_driver_item;
        } else {
            res = R.layout.light_driver_item;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(res, parent, false);
        return new DriverViewHolder(activity, view, containerType);
    }

    public DriverViewHolder(final Activity activity, final View container, final int containerType) {
        super(container);
        this.containerType = containerType;

        title = container.findViewById(R.id.title);

        int font = KeepParamTools.font(activity);
        // For example, a font setting of 16 gives a 14 sp title.
        title.setTextSize(font - 2);
    }
}
