package ixrinia;

/**
 * Gap class written from its callers (CommodityListViewModel, ListingsSubscriber, the listings
 * screen): the commodity list is loading (CommodityListViewModel's first state).
 */
public final class LoadingState implements ItemCallback {
    /**
     * This is the only instance. equals is identity, so compare with INSTANCE.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
