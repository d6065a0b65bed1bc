package app.users;

/**
 * Gap class written from its callers (UserSearchViewModel): a state of the UserState flow that carries no data.
 */
public final class SearchLoadingState implements UserState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final SearchLoadingState INSTANCE = new SearchLoadingState();

    private SearchLoadingState() {
    }
}
