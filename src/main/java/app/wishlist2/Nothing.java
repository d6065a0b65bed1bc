package app.wishlist2;

/**
 * Gap class written from its callers (WishListObserver): a state of the WishListState flow that carries no data.
 */
public final class Nothing implements WishListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final Nothing INSTANCE = new Nothing();

    private Nothing() {
    }
}
