package app.reporting;

/**
 * Gap class written from its callers (NavigateAction): a state of the UiEvent flow that carries no data.
 */
public final class ReloadEvent implements UiEvent {
    /**
     * There is a single shared instance for every reload event.
     */
    public static final ReloadEvent INSTANCE = new ReloadEvent();

    private ReloadEvent() {
    }
}
