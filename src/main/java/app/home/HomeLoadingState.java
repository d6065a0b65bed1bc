package app.home;

/**
 * Gap class (no first-commit file holds it): the state CategoryListViewModel's flow starts in and goes back to while it loads (beside SuccessState and ErrorState).
 * Use INSTANCE.
 */
public final class HomeLoadingState implements HomeState {
    /**
     * Private constructor keeps this the only instance; state checks compare by identity.
     */
    public static final HomeLoadingState INSTANCE = new HomeLoadingState();

    private HomeLoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
