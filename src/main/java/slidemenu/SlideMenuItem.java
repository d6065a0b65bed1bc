package slidemenu;

/**
 * Gap class: a row of the tour slide menu (Header, BigButton, Button, MarketMenuDivider,
 * CategoryGroup, City), as the menu's Compose content and span lookup switch on them.
 */
public interface SlideMenuItem {
}
