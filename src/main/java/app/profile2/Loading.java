package app.profile2;

/**
 * Gap class written from its callers (CommodityObserver): a state of the CommodityLoadState flow that carries no data.
 */
public final class Loading implements CommodityLoadState {
    /**
     * There is a single instance, because the constructor is private.
     */
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
