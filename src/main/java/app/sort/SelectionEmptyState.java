package app.sort;

/**
 * Gap class written from its callers (SortCategoryViewModel): a state of the SelectionState flow that carries no data.
 */
public final class SelectionEmptyState implements SelectionState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final SelectionEmptyState INSTANCE = new SelectionEmptyState();

    private SelectionEmptyState() {
    }
}
