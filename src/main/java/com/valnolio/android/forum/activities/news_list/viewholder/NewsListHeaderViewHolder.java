/*
 * Holds the category and date views of the news list header row. newInstance inflates
 * news_list_header_item against the parent without attaching it, and the constructor sets both
 * texts two below the value from KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.news_list.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class NewsListHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView category;
    public TextView date;

    /**
     * Gives null when the Activity is null, so the caller gets no holder in that case.
     */
    public static NewsListHeaderViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (null == ac) {
            return null;
        }

        LayoutInflater inflate = LayoutInflater.from(ac);
        return new NewsListHeaderViewHolder(ac, inflate.inflate(R.layout.news_list_header_item, parent, false));
    }

    public NewsListHeaderViewHolder(Activity ac, View contentView) {
        super(contentView);

        category = contentView.findViewById(R.id.category);
        date = contentView.findViewById(R.id.date);

        // Uses the same rule as the card rows: a font value of 18 yields 16 for both views.
        float tail_text_size = KeepParamTools.font(ac) - 2;
        category.setTextSize(tail_text_size);
        date.setTextSize(tail_text_size);
    }
}
