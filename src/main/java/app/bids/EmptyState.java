package app.bids;

/**
 * Gap class: the bids list's state when the first page brings no bids (BidsObserver).
 */
public final class EmptyState implements ListState {
    /** Use INSTANCE; any EmptyState compares equal to any other. */
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object o) {
        // Equality depends on the type alone, so a stray second instance still matches INSTANCE.
        return this == o || o instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        // This constant differs from InitialState's 0 and stays consistent with the type-only
        // equals.
        return 1;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
