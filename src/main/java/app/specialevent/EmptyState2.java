package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventObserver, TourListContentLambda): the special-event screen loaded with no items.
 */
public final class EmptyState2 implements EventState {
    public static final EmptyState2 instance = new EmptyState2();

    private EmptyState2() {
    }
}
