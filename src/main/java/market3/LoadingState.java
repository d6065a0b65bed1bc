package market3;

/**
 * Gap class written from its callers: the state when bid list loading (set at the start of each first-page load; the cleaner named it Idle in the producers).
 */
public final class LoadingState implements ListState {
    /**
     * One shared instance, set again at the start of each first-page load.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "LoadingState";
    }
}
