package app.market.cart;

/**
 * Gap interface: one row of the cart, a listing (ListingItem) or its seller (SellerItem).
 */
public interface ListingId {
}
