package homemenu;

/**
 * Gap interface: a one-off event of the home menu (NavigateToList, MenuShowRequested), sent through
 * MenuViewModel.updateEvents and handled by CategoryNavigator.
 */
public interface NavigationEvent {
}
