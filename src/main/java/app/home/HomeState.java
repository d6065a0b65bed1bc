package app.home;

/**
 * Gap class: the states of a home tab's content (SuccessState, ErrorState and their siblings).
 */
public interface HomeState {
}
