package tour.list;

/**
 * Gap class written from its callers (TourListViewModel, EvroRoCallback, HomeContent): the tour event list is loading (TourListViewModel's first state).
 */
public final class Loading implements UiState {
    /**
     * The only instance, since the constructor is private; compare by identity.
     */
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
