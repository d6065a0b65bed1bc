/*
 * Builds the row holder for a bonus topic list item: newInstance inflates the bonus_topic_item
 * layout into the given parent without attaching it, and the constructor looks up the clickable
 * container, the cover image and three text views, then sizes the text from the user's font
 * setting. containerType is stored as passed and is not read here.
 */
package com.valnolio.android.forum.activities.bonus.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class BonusViewHolder extends RecyclerView.ViewHolder {

    public TextView title, category, time;
    public ImageView cover;
    public int containerType;
    public LinearLayout click;

    public static BonusViewHolder newInstance(@NonNull Activity activity, @NonNull ViewGroup parent, int containerType) {

        // Despite @NonNull, a null activity returns a null holder rather than throwing, so the
        // caller receives null.
        if (activity == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);

        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed so
        // the layout params of the row resolve against it.
        BonusViewHolder viewHolder = new BonusViewHolder(activity, inflater.inflate(R.layout.bonus_topic_item, parent, false), containerType);

        return viewHolder;
    }

    public BonusViewHolder(@NonNull Activity activity, @NonNull View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;
        click = (LinearLayout) itemView.findViewById(R.id.click);
        cover = (ImageView) itemView.findViewById(R.id.cover);
        title = (TextView) itemView.findViewById(R.id.title);
        category = (TextView) itemView.findViewById(R.id.category);
        time = (TextView) itemView.findViewById(R.id.time);

        // Title is two units below the user's font and category and time four below, e.g. a font
        // of 18 gives a 16 title and 14 for the other two.
        int userFont = KeepParamTools.font(activity);

        title.setTextSize(userFont - 2);
        category.setTextSize(userFont - 4);
        time.setTextSize(userFont - 4);

    }

}
