package market.listings3;

/**
 * Gap interface: the listings' load state (SuccessState).
 */
public interface ListingState {
}
