package app.category2;

/**
 * Gap of the project's own (no first-commit file holds it): the loading state of CategoryViewModel,
 * written from its callers (CategoryViewModel.loadCategories sets it before each load;
 * ListingsPanelContent compares the state with INSTANCE).
 */
public final class LoadingCategoriesState implements CategoryUiState {
    public static final LoadingCategoriesState INSTANCE = new LoadingCategoriesState();

    /**
     * With a private constructor, INSTANCE is the only value, so the comparison with INSTANCE is
     * an identity check.
     */
    private LoadingCategoriesState() {
    }

    public final String toString() {
        return "Loading";
    }
}
