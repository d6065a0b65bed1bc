package app.home;

/**
 * Gap class: the states of the topics list (LoadingState, SuccessState3, ErrorState3), held by TopicsViewModel2's state flow.
 */
public interface TopicsState2 {
}
