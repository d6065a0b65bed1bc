package app.reviews.seller;

/**
 * Gap class written from its callers (ReviewsSubscriber): a state of the ReviewsState flow that carries no data.
 */
public final class ReviewsEmpty implements ReviewsState {
    /**
     * This is the only instance, shared by every caller.
     */
    public static final ReviewsEmpty INSTANCE = new ReviewsEmpty();

    private ReviewsEmpty() {
    }
}
