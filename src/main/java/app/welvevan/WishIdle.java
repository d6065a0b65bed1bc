package app.welvevan;

/**
 * Gap class written from its callers (WishViewModel, WishSubmitObserver): a state of the WishState flow that carries no data.
 */
public final class WishIdle implements WishState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final WishIdle INSTANCE = new WishIdle();

    private WishIdle() {
    }
}
