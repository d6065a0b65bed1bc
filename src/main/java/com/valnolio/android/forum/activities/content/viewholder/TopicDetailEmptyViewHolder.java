/*
 * Inflates a themed placeholder row and wraps it in a holder that binds no data. The black layout
 * is used in night mode and the light layout otherwise.
 */
package com.valnolio.android.forum.activities.content.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TopicDetailEmptyViewHolder extends RecyclerView.ViewHolder {
    public static TopicDetailEmptyViewHolder newInstance(Activity ac, ViewGroup vg) {
        // Without an Activity no view is built and null is returned, which callers must handle.
        if (ac == null) return null;
        boolean isNight = KeepParamTools.isNight(ac);
        int layoutRes = isNight ? R.layout.black_topic_detail_empty : R.layout.light_topic_detail_empty;
        LayoutInflater lf = LayoutInflater.from(ac);
        View v = lf.inflate(layoutRes, vg, false);
        return new TopicDetailEmptyViewHolder(v);
    }

    public TopicDetailEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
