package login;

/**
 * Gap class written from its callers: the state when nothing sent yet (InitialState in LoginViewModel).
 */
public final class IdleState implements LoginState {
    /**
     * Stateless singleton. Without an equals override, compare by identity.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "IdleState";
    }
}
