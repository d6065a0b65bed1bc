package app.users;

/**
 * Gap class written from its callers (UserSearchViewModel): a state of the UserState flow that carries no data.
 */
public final class InitialSearchState implements UserState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final InitialSearchState INSTANCE = new InitialSearchState();

    private InitialSearchState() {
    }
}
