package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventViewModel, TourListContentLambda): the special-event screen while a request is in flight.
 */
public final class EventLoading implements EventState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final EventLoading instance = new EventLoading();

    private EventLoading() {
    }
}
