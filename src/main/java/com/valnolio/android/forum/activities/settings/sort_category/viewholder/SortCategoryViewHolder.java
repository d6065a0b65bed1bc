/*
 * Row view holder for the category sort list. newInstance inflates the sort_category_item layout
 * without attaching it to the parent, and the constructor finds the title and drag-handle views
 * and sizes the title from the font setting that KeepParamTools keeps for the activity.
 */
package com.valnolio.android.forum.activities.settings.sort_category.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class SortCategoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView dragHandle;
    public TextView  title;
    /**
     * Stores the type passed in at creation, and nothing in this class reads it.
     */
    public int containerType;

    public static SortCategoryViewHolder newInstance(Activity activity, ViewGroup view, int type) {

        int layout = R.layout.sort_category_item;

        // With no activity there is nothing to inflate from, so callers get null and must check
        // for it.
        if (activity == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);

        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        View itemView = inflater.inflate(layout, view, false);

        return new SortCategoryViewHolder(activity, itemView, type);

    }

    public SortCategoryViewHolder(Activity activity, View itemView, int type ) {

        super(itemView);

        containerType = type;

        title = itemView.findViewById(R.id.title);
        dragHandle = itemView.findViewById(R.id.sort);

        // TextView.setTextSize treats this single-argument value as scaled pixels.
        int font = KeepParamTools.font(activity);

        title.setTextSize(font);

    }

}
