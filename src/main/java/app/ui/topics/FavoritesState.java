package app.ui.topics;

/**
 * Gap class: the states of the favourite-topics list (LoadingState, PagedSuccessState).
 */
public interface FavoritesState {
}
