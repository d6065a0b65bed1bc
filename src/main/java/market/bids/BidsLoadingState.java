package market.bids;

/**
 * Gap class written from its callers: the state when bids loading.
 */
public final class BidsLoadingState implements BidsState {
    /**
     * One shared instance, because loading carries no data.
     */
    public static final BidsLoadingState INSTANCE = new BidsLoadingState();

    private BidsLoadingState() {
    }

    @Override
    public String toString() {
        return "BidsLoadingState";
    }
}
