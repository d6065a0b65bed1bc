package app.home;

/**
 * Gap class: the states of a topics list screen (SuccessState2, ErrorState2 and their siblings).
 */
public interface TopicsState3 {
}
