package app.forum.subscribers;

/**
 * Gap of the project's own (no first-commit file holds it): the state of a topic list that loaded
 * with no items; ListContentComposable shows the empty-history text for it. One shared instance.
 */
public final class TopicsEmpty implements TopicListState {
    /**
     * Private constructor makes this the one instance, so identity comparison is enough.
     */
    public static final TopicsEmpty INSTANCE = new TopicsEmpty();

    private TopicsEmpty() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
