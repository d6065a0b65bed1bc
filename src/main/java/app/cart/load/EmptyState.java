package app.cart.load;

/**
 * Gap class: the cart list's state when a response brings no cart items (ListLoadObserver; CartScreen
 * shows the empty text for it).
 */
public final class EmptyState implements LoadState {
    /** Use INSTANCE; any EmptyState compares equal to any other. */
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object o) {
        // Equality depends only on the type, so a stray second instance still matches INSTANCE.
        return this == o || o instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
