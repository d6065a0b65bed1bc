package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean: the answer the V6 API wrappers parse as Reviews: its meta block and notifications
 * (DefaultBean) and the "response" block whose "reviews" list the seller reviews screen pages through.
 */
public class Reviews extends DefaultBean {

    /**
     * Each level (response, reviews, items) is null when its key is absent, so callers walk
     * response.reviews.items checking every step.
     */
    @SerializedName("response")
    private ResponseBean response = null;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        @SerializedName("reviews")
        private ReviewList reviews = null;

        public ReviewList getReviews() {
            return reviews;
        }
    }

    public static class ReviewList {

        @SerializedName("items")
        private ArrayList<ReviewItem> items = null;

        public ArrayList<ReviewItem> getItems() {
            return items;
        }
    }
}
