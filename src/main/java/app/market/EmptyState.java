package app.market;

/**
 * Gap class written from its callers (MyQuestionsViewModel, MyQuestionsCallback): a state of the QaLoadState flow that carries no data.
 */
public final class EmptyState implements QaLoadState {
    /**
     * There is only one instance, because the constructor is private, so an identity check finds
     * this state.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
