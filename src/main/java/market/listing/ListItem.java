package market.listing;

/**
 * Gap interface: one row of the listing, a commodity (CommodityListItem) or an ad slot (AdListItem).
 */
public interface ListItem {
}
