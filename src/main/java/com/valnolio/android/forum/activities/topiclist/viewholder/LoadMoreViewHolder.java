/*
 * Builds the view holder for a row that holds only a progress bar, choosing the night or light
 * layout from KeepParamTools.isNight and returning null when there is no activity.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    //-------------------------------------UI-------------------------------------------
    public ProgressBar progress;

    public static LoadMoreViewHolder newInstance(Activity ac, ViewGroup parent) {
        if(ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);
        int layoutId = night ? R.layout.black_load_more_item : R.layout.light_load_more_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        // Inflates with attachToRoot false so RecyclerView can add the view itself.
        View view = inflater.inflate(layoutId, parent ,false);
        LoadMoreViewHolder holder = new LoadMoreViewHolder(view);
        return holder;
    }

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        // progress is null if the inflated layout has no view with id progress.
        progress = itemView.findViewById(R.id.progress);
    }

}
