package market.listings;

/**
 * Gap class written from its callers: the state when listings loaded with no rows.
 */
public final class ListingsEmpty implements ListingsState {
    /**
     * One shared instance, because the state carries no data.
     */
    public static final ListingsEmpty INSTANCE = new ListingsEmpty();

    private ListingsEmpty() {
    }

    @Override
    public String toString() {
        return "ListingsEmpty";
    }
}
