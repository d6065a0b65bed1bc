package home;

/**
 * Gap class: Home state when every home section came back empty, or the error had no text (HomeDataCallback).
 */
public final class EmptyState implements HomeResult {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        return "EmptyState";
    }
}
