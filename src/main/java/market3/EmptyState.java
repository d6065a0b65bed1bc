package market3;

/**
 * Gap class written from its callers: the state when bid list loaded with no rows (the cleaner named it Loading in the producers).
 */
public final class EmptyState implements ListState {
    /**
     * One shared instance, because the empty list carries no data.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        return "EmptyState";
    }
}
