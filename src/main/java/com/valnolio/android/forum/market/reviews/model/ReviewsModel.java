/*
 * Keeps the review items gathered over paged replies, which the adapter reads to build its rows
 * and the fragment reads to decide on the empty page.
 */
package com.valnolio.android.forum.market.reviews.model;

import com.valnolio.android.forum.bean.ReviewItem;
import com.valnolio.android.forum.bean.Reviews;

import java.util.ArrayList;

public class ReviewsModel {
    private final Reviews response = null;
    private ArrayList<ReviewItem> reviews = null;

    public Reviews getResponse() {
        return response;
    }

    public void setResponse(int page, Reviews response) {
        if (response == null || response.getResponse() == null) {
            return;
        }

        Reviews.ResponseBean resp = response.getResponse();
        if (resp == null) {
            return;
        } else if (resp.getReviews() == null || resp.getReviews().getItems() == null) {
            return;
        }

        // Page 1, or no list yet, takes the reply's own list; later pages append to it, so with 20
        // held and 10 arriving on page 2 the list holds 30.
        if (page != 1 && this.reviews != null) {
            this.reviews.addAll(resp.getReviews().getItems());
        } else {
            this.reviews = resp.getReviews().getItems();
        }
    }

    public ArrayList<ReviewItem> getReviews() {
        return reviews;
    }
}
