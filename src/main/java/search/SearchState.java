package search;

/**
 * Gap: the state type of a search result list (SearchSuccess and its siblings). It declares no members.
 */
public interface SearchState {
}
