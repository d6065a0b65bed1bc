package market.bids;

/**
 * Gap class written from its callers: the state when bids list loaded with no rows.
 */
public final class BidsEmptyState implements BidsState {
    /**
     * One shared instance, because the state carries no data.
     */
    public static final BidsEmptyState INSTANCE = new BidsEmptyState();

    private BidsEmptyState() {
    }

    @Override
    public String toString() {
        return "BidsEmptyState";
    }
}
