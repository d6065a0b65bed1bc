package app.reporting;

/**
 * Gap class written from its callers (NavigateAction): a state of the UiEvent flow that carries no data.
 */
public final class BackEvent implements UiEvent {
    /**
     * There is one instance, so every back event is the same object.
     */
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }
}
