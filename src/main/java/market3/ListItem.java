package market3;

/**
 * Gap interface: one row of the list, a commodity (CommodityItem) or an ad slot (AdItem2).
 */
public interface ListItem {
}
