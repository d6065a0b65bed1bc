package app.offline;

/**
 * Gap: the state type of an offline topic page (OfflineTopicSuccess, LoadErrorState, MissingRequestState). It declares no members.
 */
public interface OfflineTopicState {
}
