package app.welvevan;

/**
 * Gap class written from its callers (androidx.room.j0_2's wish-submit kind, ScreenLambda's wish screen):
 * the WishState set while a wish is being sent; a second submit is refused while it holds, and the screen
 * shows its progress indicator.
 */
public final class WishSubmitting implements WishState {
    /**
     * The only instance, so checks against it can compare by identity.
     */
    public static final WishSubmitting INSTANCE = new WishSubmitting();

    private WishSubmitting() {
    }

    @Override
    public String toString() {
        return "WishSubmitting";
    }
}
