package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventListViewModel, SpecialEventStateContent): the special-event list while a request is in flight.
 */
public final class ListLoading implements ListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final ListLoading instance = new ListLoading();

    private ListLoading() {
    }
}
