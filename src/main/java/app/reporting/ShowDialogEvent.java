package app.reporting;

/**
 * Gap class written from its callers (TwoStepEventCollector): a state of the UiEvent flow that carries no data.
 */
public final class ShowDialogEvent implements UiEvent {
    /**
     * There is only this instance, so events can be compared by reference.
     */
    public static final ShowDialogEvent INSTANCE = new ShowDialogEvent();

    private ShowDialogEvent() {
    }
}
