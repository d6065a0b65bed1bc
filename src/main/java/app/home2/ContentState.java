package app.home2;

/**
 * Gap class: the states of the home feed content (HomeSuccess and its siblings).
 */
public interface ContentState {
}
