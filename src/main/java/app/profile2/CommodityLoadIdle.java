package app.profile2;

/**
 * Gap class written from its callers (CommodityViewModel (loadState before a request)): a state of the CommodityLoadState flow that carries no data.
 */
public final class CommodityLoadIdle implements CommodityLoadState {
    /**
     * This is the sole instance, held by loadState until a request starts.
     */
    public static final CommodityLoadIdle INSTANCE = new CommodityLoadIdle();

    private CommodityLoadIdle() {
    }
}
