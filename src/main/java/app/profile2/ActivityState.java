package app.profile2;

/**
 * Gap: the state type of a member's activity list (ActivitiesSuccess). It declares no members.
 */
public interface ActivityState {
}
