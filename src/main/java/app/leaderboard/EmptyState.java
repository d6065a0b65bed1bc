package app.leaderboard;

/**
 * Gap class: the leaderboard's state when the response holds no entries (LeaderboardObserver).
 */
public final class EmptyState implements LeaderboardState {
    /** Use INSTANCE; any EmptyState compares equal to any other. */
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object o) {
        // Class-based equality, since the implicit public constructor allows more instances. The
        // constant hashCode 2 keeps them consistent.
        return this == o || o instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        return 2;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
