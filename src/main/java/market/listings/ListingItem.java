package market.listings;

/**
 * Gap interface: one row of the listings, a commodity (CommodityItem) or an ad slot (AdItem2).
 */
public interface ListingItem {
}
