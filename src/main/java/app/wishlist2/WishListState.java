package app.wishlist2;

/**
 * Gap interface: the wish list's load state (SuccessState, ErrorState).
 */
public interface WishListState {
}
