package home;

/**
 * Gap class: Home state while the home data is loading (HomeViewModel's first state).
 */
public final class LoadingState implements HomeResult {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "LoadingState";
    }
}
