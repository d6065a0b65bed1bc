package app.ui.topics;

/**
 * Gap class (no first-commit file holds it): the state TopicsViewModel's flow takes when a load gives no topics.
 * Use INSTANCE.
 */
public final class EmptyState implements TopicsState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        // A fixed label, because the state holds no fields to print.
        return "Empty";
    }
}
