package app.recommend;

/**
 * Gap class written from its callers (RecommendCallback): a state of the TopicsResult flow that carries no data.
 */
public final class EmptyTopics implements TopicsResult {
    /**
     * The private constructor makes this the only instance of the empty result.
     */
    public static final EmptyTopics INSTANCE = new EmptyTopics();

    private EmptyTopics() {
    }
}
