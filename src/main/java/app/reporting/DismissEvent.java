package app.reporting;

/**
 * Gap class written from its callers (VipTrialAction (sent on SettingsViewModel's events)): a state of the UiEvent flow that carries no data.
 */
public final class DismissEvent implements UiEvent {
    /**
     * This is the sole instance. The private constructor rules out others.
     */
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }
}
