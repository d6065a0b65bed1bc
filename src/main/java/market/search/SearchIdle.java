package market.search;

/**
 * Gap class written from its callers: the state when no search run yet.
 */
public final class SearchIdle implements SearchResult {
    /**
     * One shared instance, because the state carries no data.
     */
    public static final SearchIdle INSTANCE = new SearchIdle();

    private SearchIdle() {
    }

    @Override
    public String toString() {
        return "SearchIdle";
    }
}
