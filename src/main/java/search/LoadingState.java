package search;

/**
 * Gap class written from its callers: the state when search running.
 */
public final class LoadingState implements SearchState {
    /**
     * One instance; toString gives its name for logs.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "LoadingState";
    }
}
