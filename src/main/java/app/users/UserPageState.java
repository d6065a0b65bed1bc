package app.users;

/**
 * Gap: the state type of a member list page (UserListPage and its siblings). It declares no members.
 */
public interface UserPageState {
}
