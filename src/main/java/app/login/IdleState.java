package app.login;

/**
 * Gap class: the login input's first state, before ResultSubscriber publishes a success or an
 * error.
 */
public final class IdleState implements LoginState {

    /**
     * The private constructor keeps this the only instance, so callers can compare states by
     * reference.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
