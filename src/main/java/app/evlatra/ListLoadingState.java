package app.evlatra;

/**
 * Gap class: the Q&A list's state while its first page loads (QaViewModel's initial and refresh state).
 */
public final class ListLoadingState implements QaState {
    /**
     * Private constructor keeps this the only instance; equality is by identity.
     */
    public static final ListLoadingState INSTANCE = new ListLoadingState();

    private ListLoadingState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
