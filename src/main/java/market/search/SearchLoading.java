package market.search;

/**
 * Gap class written from its callers: the state when search running.
 */
public final class SearchLoading implements SearchResult {
    /**
     * One shared instance, because loading carries no data.
     */
    public static final SearchLoading INSTANCE = new SearchLoading();

    private SearchLoading() {
    }

    @Override
    public String toString() {
        return "SearchLoading";
    }
}
