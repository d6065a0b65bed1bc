package market.store;

/**
 * Gap class written from its callers: the state when store settings loading.
 */
public final class LoadingState implements ProfileStateBase {
    /**
     * One shared instance, because loading carries no data.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "LoadingState";
    }
}
