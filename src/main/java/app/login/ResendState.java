package app.login;

/**
 * Gap class, written from its callers: the login input's state while a verification code is
 * being sent again. AccountActionSuspendLambda publishes it before the phone resend request is
 * posted, and PhoneStatusContent then shows the "wait for processing" column. A singleton with no
 * fields, as IdleState.
 */
public final class ResendState implements LoginState {

    /**
     * This is the only instance. It holds no fields, so every resend reports the same state, and
     * callers may compare it by reference.
     */
    public static final ResendState INSTANCE = new ResendState();

    private ResendState() {
    }
}
