package search;

/**
 * Gap: the type of one row of the search results (a topic or an ad). It declares no members.
 */
public interface SearchRow {
}
