package app.forum.subscribers;

/**
 * Gap of the project's own (no first-commit file holds it): the loading state of a topic list, the
 * sibling of TopicsSuccess that TopicHistoryViewModel starts from and ListContentComposable shows as
 * a progress indicator. One shared instance.
 */
public final class TopicsLoading implements TopicListState {
    /**
     * The only instance, since the constructor is private. equals is identity, which that makes
     * enough.
     */
    public static final TopicsLoading INSTANCE = new TopicsLoading();

    private TopicsLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
