package market.menu;

/**
 * Gap interface: one row of the market menu (Header, BigButton, MenuButton, CategoryDriver, CategoryGroup, SubCategory, Forum).
 */
public interface MenuItem {
}
