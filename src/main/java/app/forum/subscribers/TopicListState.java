package app.forum.subscribers;

/**
 * Gap: the state type of a topic list (TopicsSuccess and its siblings). It declares no members.
 */
public interface TopicListState {
}
