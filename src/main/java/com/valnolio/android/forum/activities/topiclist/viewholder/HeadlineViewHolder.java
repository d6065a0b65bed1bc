/*
 * Builds a RecyclerView row holder for a headline item with an image, category and title, picking
 * a night or light layout from a stored setting. newInstance inflates that layout and passes it to
 * the constructor, which looks up the three views and applies the stored font size to both text
 * views.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HeadlineViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView category, title;

    @Nullable
    public static HeadlineViewHolder newInstance(@Nullable Activity activity, @Nullable ViewGroup viewGroup) {

        // Both the night check and the inflater need an activity, so callers must handle a null
        // holder.
        if (activity == null) {
            return null;
        }
        //初始化Layout Style
        int layoutSelect = KeepParamTools.isNight(activity)
                ? R.layout.black_headline_item
                : R.layout.light_headline_item;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing false lets RecyclerView attach the row itself; the parent only supplies layout
        // params.
        final View view = inflater.inflate(layoutSelect, viewGroup, false);
        return new HeadlineViewHolder(activity, view);
    }

    public HeadlineViewHolder(Activity activity, View view) {
        super(view);
        image = view.findViewById(R.id.image);
        category = view.findViewById(R.id.category);
        title = view.findViewById(R.id.title);
        //Set Font Zoom
        int fontSize = KeepParamTools.font(activity);
        // The int value is taken in scaled pixels.
        category.setTextSize(fontSize);
        title.setTextSize(fontSize);
    }

}
