/*
 * Builds the RecyclerView row holder for a review, inflating a dark or light layout by the night
 * setting and sizing its five text views from one font size read from the app settings.
 */
package com.valnolio.android.forum.market.reviews.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ReviewsViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public TextView comment;
    public TextView review;
    public TextView time;

    public int containerType;

    /**
     * Returns null when the activity is null, so callers get no holder instead of an inflation
     * failure.
     */
    public static ReviewsViewHolder newInstance(Activity ac, ViewGroup parent, int type) {
        if (ac == null) {
            return null;
        }

        View view;
        if (KeepParamTools.isNight(ac)) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_review_item, parent, false);
        } else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_review_item, parent, false);
        }

        return new ReviewsViewHolder(ac, view, type);
    }

    public ReviewsViewHolder(Activity ac, View itemView, int type) {
        super(itemView);
        containerType = type;

        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        comment = itemView.findViewById(R.id.comment);
        review = itemView.findViewById(R.id.review);
        time = itemView.findViewById(R.id.time);


        // Every view size is an offset from one setting; with a font of 16, title is 16, subtitle
        // and time 12, comment 14 and review 15.
        int fontSize = KeepParamTools.font(ac);
        title.setTextSize(fontSize);
        subtitle.setTextSize(fontSize - 4);
        comment.setTextSize(fontSize - 2);
        review.setTextSize(fontSize - 1);
        time.setTextSize(fontSize - 4);
    }


}
