package app.welvevan;

/**
 * Gap class written from its callers (WishViewModel): a state of the WishState flow that carries no data.
 */
public final class WishLoading implements WishState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final WishLoading INSTANCE = new WishLoading();

    private WishLoading() {
    }
}
