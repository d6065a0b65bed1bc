package market.listing;

/**
 * Gap interface: the listing's load state (SuccessState, ErrorState).
 */
public interface ListingState {
}
