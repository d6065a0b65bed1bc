/*
 * Holds the views of one excluded-forum row: a title, a subtitle and a delete icon, inflated from
 * the night or light layout chosen by KeepParamTools.isNight. ExcludeViewController fills these
 * fields and wires the delete icon.
 */
package com.valnolio.android.forum.activities.exclude.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ExcludeViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ImageView delete;

    public static ExcludeViewHolder newInstance(Activity ac,
                                                ViewGroup parent) {

        // A null activity returns null rather than a holder.
        if (ac == null) {
            return null;
        } else {
            int layoutId;
            if (KeepParamTools.isNight(ac)) {
                layoutId = R.layout.black_exclude_list_item;
            } else {
                layoutId = R.layout.light_exclude_list_item;
            }

            LayoutInflater inflater = LayoutInflater.from(ac);
            return new ExcludeViewHolder(ac, inflater.inflate(layoutId, parent, false));
        }
    }

    public ExcludeViewHolder(Activity ac, View view) {
        super(view);

        this.title = view.findViewById(R.id.title);
        this.subtitle = view.findViewById(R.id.subtitle);
        this.delete = view.findViewById(R.id.delete);


        // Sizes derive from the user's font setting: with font 18 the title is 16 and the subtitle
        // 14, keeping the subtitle secondary.
        int size = KeepParamTools.font(ac);
        title.setTextSize(size - 2);
        subtitle.setTextSize(size - 4);
    }
}
