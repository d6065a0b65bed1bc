package app.offline;

/**
 * Gap: the state type of the offline topic list (TopicsLoadedState). It declares no members.
 */
public interface TopicsState {
}
