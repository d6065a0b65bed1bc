package market.listings;

/**
 * Gap class written from its callers: the state when listings loading.
 */
public final class ListingsLoadingState implements ListingsState {
    public static final ListingsLoadingState INSTANCE = new ListingsLoadingState();

    private ListingsLoadingState() {
    }

    @Override
    public String toString() {
        return "ListingsLoadingState";
    }
}
