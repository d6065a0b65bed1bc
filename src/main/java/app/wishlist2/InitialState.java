package app.wishlist2;

/**
 * Gap class written from its callers (WishListViewModel): a state of the WishListState flow that carries no data.
 */
public final class InitialState implements WishListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
