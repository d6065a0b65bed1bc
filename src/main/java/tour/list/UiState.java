package tour.list;

/**
 * Gap: the state type of the tour event list (TourEventSuccessState and its siblings). It declares no members.
 */
public interface UiState {
}
