package app.bids;

/**
 * Gap class: the bids list's state before the first page arrives and during a reset that is not a
 * pull-to-refresh (BidsViewModel; AdsContentComposable shows the progress for it).
 */
public final class InitialState implements ListState {
    /** Use INSTANCE; any InitialState compares equal to any other. */
    public static final InitialState INSTANCE = new InitialState();

    @Override
    public final boolean equals(Object o) {
        // Any InitialState equals any other, and the constant hash below keeps hashCode consistent
        // with that.
        return this == o || o instanceof InitialState;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
