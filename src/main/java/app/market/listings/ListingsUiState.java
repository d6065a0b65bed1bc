package app.market.listings;

/**
 * Gap interface: the listings' load state (SuccessState).
 */
public interface ListingsUiState {
}
