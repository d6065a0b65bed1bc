package app.home;

/**
 * Gap class (no first-commit file holds it): the state HomeViewModel's result flow starts in and goes back to before a load (beside SuccessResult2 and ErrorResult2).
 * Use INSTANCE.
 */
public final class SyncStateHolder implements TopicsResult {
    public static final SyncStateHolder INSTANCE = new SyncStateHolder();

    private SyncStateHolder() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
