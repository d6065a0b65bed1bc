package app.market.listings;

/**
 * Gap class written from its callers (ListingsViewModel and the listings screen): a state of the ListingsUiState flow that carries no data.
 */
public final class IdleState implements ListingsUiState {
    /**
     * This is the one instance. The private constructor rules out others, so comparing by
     * reference is enough.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
