package market.search;

/**
 * Gap interface: the search's load state (SearchSuccess).
 */
public interface SearchResult {
}
