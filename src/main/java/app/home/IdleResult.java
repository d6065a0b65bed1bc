package app.home;

/**
 * Gap class (no first-commit file holds it): the state HomeViewModel's result flow starts in and goes back to before a load (beside SuccessResult2 and ErrorResult2).
 * Use INSTANCE.
 */
public final class IdleResult implements TopicsResult {
    /**
     * The one instance, since the constructor is private; equality is identity.
     */
    public static final IdleResult INSTANCE = new IdleResult();

    private IdleResult() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
