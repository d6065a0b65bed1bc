package app.inbox;

/**
 * Gap class written from its callers (InboxLoadObserver, ResultStateContent): the inbox list state
 * of a load that brought no messages. Use INSTANCE.
 */
public final class EmptyState implements UiState {
    /**
     * Private constructor keeps this the only instance; equality is identity.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
