package home;

/**
 * Gap class: Home state when every home section came back empty, or the error had no text (HomeDataCallback).
 */
public final class HomeEmpty implements HomeResult {
    /**
     * This is the only instance. equals is identity, so compare with INSTANCE.
     */
    public static final HomeEmpty INSTANCE = new HomeEmpty();

    private HomeEmpty() {
    }

    @Override
    public String toString() {
        return "HomeEmpty";
    }
}
