package app.reporting;

/**
 * Gap class written from its callers (TwoStepAuthViewModel2, ActivityEffectHandler): a state of the UiEvent flow that carries no data.
 */
public final class TwoStepCodeCleared implements UiEvent {
    /**
     * This is the one instance. The constructor is private so no other is made.
     */
    public static final TwoStepCodeCleared INSTANCE = new TwoStepCodeCleared();

    private TwoStepCodeCleared() {
    }
}
