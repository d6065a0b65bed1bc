package homemenu;

/**
 * Gap class: the home menu's navigation events, sent through MenuViewModel.updateEvents and read by
 * actions.CategoryNavigator (e.g. NavigateToList).
 */
public interface NavigationEvent {
}
