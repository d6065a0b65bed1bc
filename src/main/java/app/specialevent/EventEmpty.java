package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventObserver, TourListContentLambda): the special-event screen loaded with no items.
 */
public final class EventEmpty implements EventState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final EventEmpty instance = new EventEmpty();

    private EventEmpty() {
    }
}
