package app.evlatra;

/**
 * Gap class: the Q&A list's state when a load brought no items (QaLoadObserver, QaViewModel).
 */
public final class QaEmptyState implements QaState {
    /**
     * The only instance; equals is identity, as it is not overridden.
     */
    public static final QaEmptyState INSTANCE = new QaEmptyState();

    private QaEmptyState() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
