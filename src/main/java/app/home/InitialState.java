package app.home;

/**
 * Gap class (no first-commit file holds it): the state CategoryTopicsViewModel's paged flow starts in and goes back to before page 1 arrives (beside MoreTopicsState).
 * Use INSTANCE.
 */
public final class InitialState implements PagedState {
    /**
     * Private constructor keeps this the only instance; equality is identity.
     */
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "Initial";
    }
}
