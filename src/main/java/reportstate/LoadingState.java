package reportstate;

/**
 * Gap: the report list's "request in flight" state, written from its callers (ReportActivity publishes
 * it before queuing forum/postreport_list.php; ReportScreen draws a spinner for it).
 */
public final class LoadingState implements UiState {
    /**
     * Set before the report list request is queued, and the screen shows a spinner for it.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
