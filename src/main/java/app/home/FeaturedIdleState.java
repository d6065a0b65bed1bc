package app.home;

/**
 * Gap class (no first-commit file holds it): the state FeaturedTopicsViewModel2's result flow starts in and goes back to before a load (beside SuccessResult3 and ErrorResult4).
 * Use INSTANCE.
 */
public final class FeaturedIdleState implements FeedState {
    /**
     * Private constructor keeps INSTANCE the only value; comparisons rely on identity.
     */
    public static final FeaturedIdleState INSTANCE = new FeaturedIdleState();

    private FeaturedIdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
