package market.listings;

/**
 * Gap class written from its callers: the state when listings loaded with no rows.
 */
public final class ListingsEmptyState implements ListingsState {
    public static final ListingsEmptyState INSTANCE = new ListingsEmptyState();

    private ListingsEmptyState() {
    }

    @Override
    public String toString() {
        return "ListingsEmptyState";
    }
}
