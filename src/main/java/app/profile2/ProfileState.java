package app.profile2;

/**
 * Gap: the state type of a member profile load (ProfileSuccess and its siblings). It declares no members.
 */
public interface ProfileState {
}
