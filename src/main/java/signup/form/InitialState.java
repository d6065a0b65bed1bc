package signup.form;

/**
 * Gap class written from its caller (RegisterViewModel): the sign-up form's state before anything
 * was entered or sent.
 */
public final class InitialState implements RegisterState {
    /**
     * One instance, the form's first state.
     */
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
