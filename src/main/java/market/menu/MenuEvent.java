package market.menu;

/**
 * Gap interface: a one-off event of the market menu (NavigateToListings).
 */
public interface MenuEvent {
}
