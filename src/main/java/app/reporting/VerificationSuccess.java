package app.reporting;

/**
 * Gap class written from its callers (TwoStepAuthViewModel, ActivityEffectHandler): a state of the UiEvent flow that carries no data.
 */
public final class VerificationSuccess implements UiEvent {
    /**
     * There is a single instance, so callers can match the event by reference.
     */
    public static final VerificationSuccess INSTANCE = new VerificationSuccess();

    private VerificationSuccess() {
    }
}
