package app.profile2;

/**
 * Gap class written from its callers (EventPhotosObserver, PostActionsContent): a state of the UiState flow that carries no data.
 */
public final class ContentEmptyState implements UiState {
    /**
     * The private constructor makes this the only empty-state instance.
     */
    public static final ContentEmptyState INSTANCE = new ContentEmptyState();

    private ContentEmptyState() {
    }
}
