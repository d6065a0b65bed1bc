package app.forumlist;

/**
 * Gap class: the forum topic list's result when a 200 response holds no items (TopicsCallback).
 */
public final class EmptyItems implements ForumResult {
    /** Use INSTANCE; any EmptyItems compares equal to any other. */
    public static final EmptyItems INSTANCE = new EmptyItems();

    @Override
    public final boolean equals(Object o) {
        // Any EmptyItems equals any other; the constant hashCode 4 keeps equal objects hashing
        // alike.
        return this == o || o instanceof EmptyItems;
    }

    @Override
    public final int hashCode() {
        return 4;
    }

    @Override
    public final String toString() {
        return "EmptyItems";
    }
}
