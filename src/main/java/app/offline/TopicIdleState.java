package app.offline;

/**
 * Gap class written from its caller (app/offline/OfflineTopicViewModel, which starts its result
 * state with TopicIdleState.INSTANCE): the state of an offline topic page before any load or save
 * has been asked for. It has one shared instance.
 */
public final class TopicIdleState implements OfflineTopicState {

    /**
     * This is the only instance. The constructor is private, so reference comparison is enough.
     */
    public static final TopicIdleState INSTANCE = new TopicIdleState();

    private TopicIdleState() {
    }

    /**
     * The printed form is a fixed "Idle" with no fields.
     */
    @Override
    public final String toString() {
        return "Idle";
    }
}
