/*
 * Inflates one headline card and keeps its click area, category, title and cover views so an
 * adapter can bind a TopicItem without looking them up again; both text views are sized from
 * KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.headlines.viewholder;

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

public class HeadlinesViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public TextView category;
    public TextView title;
    public ImageView cover;

    public HeadlinesViewHolder(Activity ac, View view) {
        super(view);
        this.click = view.findViewById(R.id.click);
        this.category = view.findViewById(R.id.category);
        this.title = view.findViewById(R.id.title);
        this.cover = view.findViewById(R.id.cover);
        // Both labels get two less than the value KeepParamTools.font returns, e.g. 16 gives 14,
        // in scaled pixels as setTextSize(float) uses.
        final int font = KeepParamTools.font(ac);
        category.setTextSize(font - 2);
        title.setTextSize(font - 2);
    }

    public static HeadlinesViewHolder newInstance(Activity ac, ViewGroup view, int type) {
        // With no activity there is no inflater, so null is returned; type is not used.
        if (ac == null) {
            return null;
        }
        final LayoutInflater inflater = LayoutInflater.from(ac);
        final View itemView = inflater.inflate(R.layout.news_card_item, view, false);
        return new HeadlinesViewHolder(ac, itemView);
    }
}
