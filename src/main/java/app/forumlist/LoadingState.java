package app.forumlist;

/**
 * Gap class: the forum list's result while its categories load (ForumViewModel's first state and
 * the one a non-refresh reload sets; TopicListBody draws the loading view for it).
 */
public final class LoadingState implements ForumResult {
    /** Use INSTANCE; any LoadingState compares equal to any other. */
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        // Class-based equality, so another LoadingState built through the implicit public
        // constructor still equals INSTANCE. hashCode is the constant 1 to match.
        return this == o || o instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "LoadingState";
    }
}
