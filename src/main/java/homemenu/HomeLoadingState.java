package homemenu;

/**
 * Gap class: the home screen's state while its index is loading (HomeLoader starts in it; the home
 * screen's ScreenContentLambda shows the loading section for it).
 */
public final class HomeLoadingState implements HomeState {
    /** Use INSTANCE; any HomeLoadingState compares equal to any other. */
    public static final HomeLoadingState INSTANCE = new HomeLoadingState();

    @Override
    public final boolean equals(Object o) {
        // Equality goes by type, so even a second instance equals INSTANCE.
        return this == o || o instanceof HomeLoadingState;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances in the same bucket, as equals requires.
        return 6;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
