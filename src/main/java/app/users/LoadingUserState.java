package app.users;

/**
 * Gap class written from its callers (FollowListViewModel): a state of the UserListState flow that carries no data.
 */
public final class LoadingUserState implements UserListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final LoadingUserState INSTANCE = new LoadingUserState();

    private LoadingUserState() {
    }
}
