package app.reviews.seller;

/**
 * Gap class written from its callers (ReviewsViewModel, MultiModeSubscriber): a state of the ReviewsState flow that carries no data.
 */
public final class ReviewsLoading implements ReviewsState {
    /**
     * The private constructor keeps this the single loading instance.
     */
    public static final ReviewsLoading INSTANCE = new ReviewsLoading();

    private ReviewsLoading() {
    }
}
