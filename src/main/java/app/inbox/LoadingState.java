package app.inbox;

/**
 * Gap class written from its callers (InboxViewModel, ResultStateContent, MessageComposeKt): the
 * inbox list state while the first page loads. Use INSTANCE.
 */
public final class LoadingState implements UiState {
    /**
     * Private constructor keeps this the only instance; equality is identity.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
