package market.listing;

/**
 * Gap class written from its callers: the state when listing loaded with no rows.
 */
public final class EmptyState implements ListingState {
    /**
     * One shared instance, because the state carries no data.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        return "EmptyState";
    }
}
