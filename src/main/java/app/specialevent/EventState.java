package app.specialevent;

/**
 * Gap class: the states of the special-event screen (e.g. SpecialEventContent).
 */
public interface EventState {
}
