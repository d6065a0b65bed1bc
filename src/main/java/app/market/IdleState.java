package app.market;

/**
 * Gap class written from its callers (MyQuestionsViewModel, QaComposablesKt): a state of the QaLoadState flow that carries no data.
 */
public final class IdleState implements QaLoadState {
    /**
     * This is the single shared instance. The private constructor stops any other from being made.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
