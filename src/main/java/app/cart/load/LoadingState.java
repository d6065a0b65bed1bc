package app.cart.load;

/**
 * Gap class: the cart list's state while a load that clears the screen is running (CartViewModel
 * sets it at start and on a reset that is not a pull-to-refresh; CartScreen shows the progress for it).
 */
public final class LoadingState implements LoadState {
    /** Use INSTANCE; any LoadingState compares equal to any other. */
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        // Any LoadingState equals any other. The constant hash below keeps hashCode consistent
        // with that type-only equals.
        return this == o || o instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
