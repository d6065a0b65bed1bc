package market.listings;

/**
 * Gap class written from its callers: the state when listings loading.
 */
public final class ListingsLoading implements ListingsState {
    /**
     * One shared instance, because loading carries no data.
     */
    public static final ListingsLoading INSTANCE = new ListingsLoading();

    private ListingsLoading() {
    }

    @Override
    public String toString() {
        return "ListingsLoading";
    }
}
