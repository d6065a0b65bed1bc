package reportstate;

/**
 * Gap: the report screen's state once the report was sent; ReportStateCollector shows a toast and
 * closes the screen on it.
 */
public final class Completed implements UiState {
    /**
     * One instance, so the state compares by identity. The collector toasts and closes the screen
     * on it.
     */
    public static final Completed INSTANCE = new Completed();

    private Completed() {
    }
}
