package ixrinia;

/**
 * Gap class written from its callers (CommodityListViewModel, ListingsSubscriber, the listings
 * screen): the commodity list loaded with no items.
 */
public final class EmptyState implements ItemCallback {
    /**
     * This is the only instance. equals is identity, so compare with INSTANCE.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
