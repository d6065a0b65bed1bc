package marketmenu;

import market.menu.MenuEvent;

/**
 * Gap class written from its reader (CategoryNavigator): the market-menu event asking to show the menu.
 */
public final class MarketShowRequested implements MenuEvent {
    /**
     * A stateless event, so one instance is enough.
     */
    public static final MarketShowRequested INSTANCE = new MarketShowRequested();

    private MarketShowRequested() {
    }
}
