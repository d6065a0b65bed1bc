/*
 * Fills one review row's holder from a ReviewItem: comment, review text, formatted time, and the
 * listing's title and specification, with the subtitle hidden when the specification is empty. A
 * controller fills its holder at most once, and the adapter builds a new one for every bind.
 */
package com.valnolio.android.forum.market.reviews.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.bean.ReviewItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.reviews.viewholder.ReviewsViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class ReviewsViewController {

    private final Activity ac;
    private final ReviewsViewHolder holder;

    /**
     * Set by the first fillData call that passes the null checks; any later call returns without
     * touching the views.
     */
    private boolean done = false;

    private final SimpleDateFormat format;

    public ReviewsViewController(Activity ac, ReviewsViewHolder holder) {
        this.ac = ac;
        this.holder = holder;

        format = BasicTools.getSimpleDateFormat(true);
    }

    public void fillData(ReviewItem review) {
        if (ac == null || holder == null || review == null || done) {
            return;
        } else {
            done = true;
        }

        Mobile01UiTools.setText(holder.comment, review.getComment(), false);
        Mobile01UiTools.setText(holder.review, review.getReview(), true);

        // Multiplying by 1000 treats the item's time as seconds, because format reads the long as
        // epoch milliseconds, so 1 becomes 1000.
        long time = review.getTime() * 1000L;
        String strTime = format.format(time);
        Mobile01UiTools.setText(holder.time, strTime, false);

        ReviewItem.Listing listing = review.getListing();
        // Without a listing, title and subtitle keep whatever the holder showed before.
        if (listing != null) {
            Mobile01UiTools.setText(holder.title, listing.getTitle(), true);
            if (TextUtils.isEmpty(listing.getSpecification())) {
                holder.subtitle.setVisibility(View.GONE);
            } else {
                holder.subtitle.setVisibility(View.VISIBLE);
                Mobile01UiTools.setText(holder.subtitle, listing.getSpecification(), false);
            }
        }
    }

}
