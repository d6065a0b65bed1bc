package app.market.listings2;

/**
 * Gap class written from its callers (ListingsViewModel): a state of the ListState flow that carries no data.
 */
public final class LoadingState implements ListState {
    /**
     * There is a single instance, so callers can test for loading by reference.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
