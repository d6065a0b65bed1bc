package slidemenu;

/**
 * Gap class: the tour slide menu's large home row (market_menu_home), which opens the tour home
 * (MenuNavigationAction's default branch).
 */
public final class BigButton implements SlideMenuItem {
}
