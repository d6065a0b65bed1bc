package app.home;

/**
 * Gap class: the states of a topics tab (TopicsSuccessState, TopicsErrorState and their siblings).
 */
public interface TopicsState {
}
