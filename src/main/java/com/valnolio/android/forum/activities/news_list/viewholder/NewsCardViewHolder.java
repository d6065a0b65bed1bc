/*
 * Holds the views of one news card row in a RecyclerView. newInstance inflates the news_card_item
 * layout under the given parent. The constructor then looks up the click area, cover, category and
 * title views and sets both text views two below the value from KeepParamTools.font. The type
 * passed in is kept in containerType for callers to read.
 */
package com.valnolio.android.forum.activities.news_list.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class NewsCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Copy of the type argument given to the constructor; 0 before it runs.
     */
    public int containerType = 0;

    public LinearLayout click;
    public ImageView cover;
    public TextView category;
    public TextView title;

    /**
     * Returns null when no Activity is given, so callers must handle a null holder; the layout is
     * inflated with attachToRoot false so RecyclerView adds it itself.
     */
    public static NewsCardViewHolder newInstance(Activity ac, ViewGroup parent, int type) {
        if (null == ac) {
            return null;
        }

        LayoutInflater inflate = LayoutInflater.from(ac);
        return new NewsCardViewHolder(ac, inflate.inflate(R.layout.news_card_item, parent, false), type);
    }

    public NewsCardViewHolder(Activity ac, View contentView, int type) {
        super(contentView);

        containerType = type;

        click = contentView.findViewById(R.id.click);
        category = contentView.findViewById(R.id.category);
        title = contentView.findViewById(R.id.title);
        cover = contentView.findViewById(R.id.cover);

        // Example: if KeepParamTools.font returns 16, both the category and title texts are set to
        // 14.
        float tail_text_size = KeepParamTools.font(ac) - 2;
        category.setTextSize(tail_text_size);
        title.setTextSize(tail_text_size);
    }
}
