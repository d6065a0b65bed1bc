package market.search;

/**
 * Gap class written from its callers: the state when search found nothing.
 */
public final class SearchEmpty implements SearchResult {
    /**
     * One shared instance, because the state carries no data.
     */
    public static final SearchEmpty INSTANCE = new SearchEmpty();

    private SearchEmpty() {
    }

    @Override
    public String toString() {
        return "SearchEmpty";
    }
}
