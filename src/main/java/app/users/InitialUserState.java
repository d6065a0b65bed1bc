package app.users;

/**
 * Gap class written from its callers (BlackListViewModel): a state of the UserPageState flow that carries no data.
 */
public final class InitialUserState implements UserPageState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final InitialUserState INSTANCE = new InitialUserState();

    private InitialUserState() {
    }
}
