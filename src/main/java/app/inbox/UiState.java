package app.inbox;

/**
 * Gap: the state type of the inbox list (SuccessState, FolderState). It declares no members.
 */
public interface UiState {
}
