package app.category3;

/**
 * Gap class: the state of the category list when the loaded list holds no rows (TaskHandler
 * publishes it instead of building a SuccessState).
 */
public final class EmptyState implements ActivityHolder {
    public static final EmptyState INSTANCE = new EmptyState();

    /**
     * With a private constructor, INSTANCE stays the single value.
     */
    private EmptyState() {
    }
}
