package app.market.listings;

/**
 * Gap class written from its callers (ListingsViewModel, ListingsObserver): a state of the ListingsUiState flow that carries no data.
 */
public final class LoadingState implements ListingsUiState {
    /**
     * There is only one instance, so a reference check identifies the loading state.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
