package app.specialevent;

/**
 * Gap class: the states of the special-event list (e.g. SpecialEventListSuccess).
 */
public interface ListState {
}
