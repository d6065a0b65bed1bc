package app.profile2;

/**
 * Gap: the state type of a member's paged list (SuccessState). It declares no members.
 */
public interface UiState2 {
}
