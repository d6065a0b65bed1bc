package login;

/**
 * Gap class written from its callers: the state when nothing sent yet.
 */
public final class InitialState implements LoginState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "InitialState";
    }
}
