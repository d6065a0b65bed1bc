package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventListObserver, SpecialEventStateContent): the special-event list loaded with no items.
 */
public final class EmptyState implements ListState {
    public static final EmptyState instance = new EmptyState();

    private EmptyState() {
    }
}
