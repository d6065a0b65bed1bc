package app.category2;

/**
 * Gap of the project's own (no first-commit file holds it): CategoryViewModel's state when the
 * load returns no categories, written from its callers (the load body in androidx/lifecycle/m0_2.kt
 * kind 24 sets INSTANCE; ListingsPanelContent compares the state with INSTANCE).
 */
public final class CategoriesEmpty implements CategoryUiState {
    public static final CategoriesEmpty INSTANCE = new CategoriesEmpty();

    /**
     * With a private constructor, INSTANCE is the only value, so the comparison with INSTANCE is
     * an identity check.
     */
    private CategoriesEmpty() {
    }

    public final String toString() {
        return "Empty";
    }
}
