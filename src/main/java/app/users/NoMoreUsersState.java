package app.users;

/**
 * Gap class written from its callers (UserListLoadObserver): a state of the UserListState flow that carries no data.
 */
public final class NoMoreUsersState implements UserListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final NoMoreUsersState INSTANCE = new NoMoreUsersState();

    private NoMoreUsersState() {
    }
}
