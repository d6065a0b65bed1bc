package app.welvevan;

/**
 * Gap class written from its callers (WishSubmitObserver (sent on the events flow)): a state of the WishEvent flow that carries no data.
 */
public final class WishDone implements WishEvent {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final WishDone INSTANCE = new WishDone();

    private WishDone() {
    }
}
