package app.ui.topics;

/**
 * Gap class: the states of a topics list (e.g. SuccessState).
 */
public interface TopicsState {
}
