package tour.list;

/**
 * Gap class written from its callers (TourListViewModel, EvroRoCallback, HomeContent): the tour event list loaded with no events.
 */
public final class Empty implements UiState {
    /**
     * The only instance, since the constructor is private; compare by identity.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
