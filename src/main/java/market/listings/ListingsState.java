/*
 * Common type for the listing screen states held by ListingsViewModel.
 */
package market.listings;

public interface ListingsState {
}
