package app.recommend;

/**
 * Gap class written from its callers (RecommendViewModel): a state of the TopicsResult flow that carries no data.
 */
public final class LoadingState implements TopicsResult {
    /**
     * This is the single instance, so callers can test for loading by reference.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
