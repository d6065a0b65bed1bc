package home;

/**
 * Gap class: Home state while the home data is loading (HomeViewModel's first state).
 */
public final class HomeLoading implements HomeResult {
    /**
     * This is the only instance. equals is identity, so compare with INSTANCE.
     */
    public static final HomeLoading INSTANCE = new HomeLoading();

    private HomeLoading() {
    }

    @Override
    public String toString() {
        return "HomeLoading";
    }
}
