package menu;

import homemenu.NavigationEvent;

/**
 * Gap class written from its reader (CategoryNavigator): the home-menu event asking to show the menu.
 */
public final class MenuShowRequested implements NavigationEvent {
    /**
     * A stateless event, so one instance is enough.
     */
    public static final MenuShowRequested INSTANCE = new MenuShowRequested();

    private MenuShowRequested() {
    }
}
