package market.listing;

/**
 * Gap class written from its callers: the state when listing loading.
 */
public final class LoadingState implements ListingState {
    /**
     * One shared instance, because loading carries no data.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "LoadingState";
    }
}
