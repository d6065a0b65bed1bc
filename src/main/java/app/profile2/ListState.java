package app.profile2;

/**
 * Gap: the state type of a member's item list (ItemsSuccess). It declares no members.
 */
public interface ListState {
}
