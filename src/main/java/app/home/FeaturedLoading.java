package app.home;

/**
 * Gap class (no first-commit file holds it): the state FeaturedTopicsViewModel's flow starts in and goes back to while it loads (beside TopicsSuccessState and TopicsErrorState).
 * Use INSTANCE.
 */
public final class FeaturedLoading implements TopicsState {
    /**
     * The sole instance; equals is not overridden, so identity decides equality.
     */
    public static final FeaturedLoading INSTANCE = new FeaturedLoading();

    private FeaturedLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
