package market.listings3;

/**
 * Gap class written from its callers: the state when listings not loaded yet.
 */
public final class InitialState implements ListingState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "InitialState";
    }
}
