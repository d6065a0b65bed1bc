package signup.form;

/**
 * Gap class (no first-commit file holds it), written from its caller ScreenStateContent: the
 * registration screen's loading state, during which it shows a progress indicator. One instance.
 */
public final class LoadingState implements RegisterState {
    /**
     * One instance, so every loading state is the same object.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
