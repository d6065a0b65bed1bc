package app.forum.state;

/**
 * Gap class: the exclusion-list result when the list is empty (ExcludeForumCallback).
 */
public final class EmptyState implements ExcludeResult {
    /** Use INSTANCE; any EmptyState compares equal to any other. */
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object o) {
        // Any EmptyState equals any other, so equals must stay paired with the constant hashCode 3
        // below.
        return this == o || o instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
