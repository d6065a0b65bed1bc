package app.market.listings2;

/**
 * Gap interface: one row of the listings, a commodity (CommodityItem) or an ad slot (AdItem2).
 */
public interface ListItem {
}
