package app.market.listings2;

/**
 * Gap class written from its callers (ListingsCallback): a state of the ListState flow that carries no data.
 */
public final class EmptyState implements ListState {
    /**
     * The private constructor makes this the sole instance, shared by every caller.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
