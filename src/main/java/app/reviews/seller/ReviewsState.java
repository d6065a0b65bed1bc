package app.reviews.seller;

/**
 * Gap interface: the seller reviews' load state (ReviewsSuccess).
 */
public interface ReviewsState {
}
