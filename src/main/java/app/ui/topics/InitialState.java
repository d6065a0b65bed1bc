package app.ui.topics;

/**
 * Gap class (no first-commit file holds it): the state TopicsViewModel's flow starts in and is set again before every load (beside SuccessState, EmptyState and ErrorState).
 * Use INSTANCE.
 */
public final class InitialState implements TopicsState {
    /**
     * The one shared instance. Setting it again gives an identical value, so an equality-checking
     * flow sees no change.
     */
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "Initial";
    }
}
