package app.home;

/**
 * Gap class (no first-commit file holds it): the state TopicsViewModel's topics flow starts in and goes back to while page 1 loads (beside SuccessResult and ErrorResult).
 * Use INSTANCE.
 */
public final class LoadingResult implements Result {
    /**
     * Sole instance, since the constructor is private; identity equality is enough.
     */
    public static final LoadingResult INSTANCE = new LoadingResult();

    private LoadingResult() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
