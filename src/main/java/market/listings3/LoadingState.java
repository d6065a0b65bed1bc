package market.listings3;

/**
 * Gap class written from its callers: the state when listings loading (set at the start of each load; InitialState in the producers).
 */
public final class LoadingState implements ListingState {
    /**
     * One shared instance, set again at the start of every load.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "LoadingState";
    }
}
