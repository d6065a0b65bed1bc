package app.market.listings2;

/**
 * Gap interface: the listings' load state (ListingsSuccess).
 */
public interface ListState {
}
