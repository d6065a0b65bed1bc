package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: one review in the seller reviews list: the buyer's comment, the review grade text,
 * the time in seconds and the listing it was left on.
 */
public class ReviewItem {

    @SerializedName("id")
    private long id = 0;

    @SerializedName("comment")
    private String comment = null;

    /**
     * The grade text, kept apart from the buyer's free-form comment.
     */
    @SerializedName("review")
    private String review = null;

    /**
     * Seconds, as the class comment says; 0 when the key is absent.
     */
    @SerializedName("time")
    private long time = 0;

    /**
     * Null when absent, so check it before reading the title or specification.
     */
    @SerializedName("listing")
    private Listing listing = null;

    public long getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getReview() {
        return review;
    }

    public long getTime() {
        return time;
    }

    public Listing getListing() {
        return listing;
    }

    public static class Listing {

        @SerializedName("title")
        private String title = null;

        @SerializedName("specification")
        private String specification = null;

        public String getTitle() {
            return title;
        }

        public String getSpecification() {
            return specification;
        }
    }
}
