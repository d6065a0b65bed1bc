package ixrinia;

/**
 * Gap interface: one row of the list, a commodity (CommodityItem), an ad slot (AdItem2) or a mega menu (MegaMenuItem).
 */
public interface ListItem {
}
