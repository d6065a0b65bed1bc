package app.forum.state;

/**
 * Gap: the category list load's "loading" result (a sibling of CategoriesSuccess and GenericError under
 * LoadResult). CategoryViewModel starts its categoriesState at it and returns to it on a reload unless a
 * CategoriesSuccess is already shown; ForumCategoryContent draws its progress box while the state equals it.
 */
public final class Loading implements LoadResult {
    /**
     * Private constructor keeps this the only instance; equals is identity, so a check that the
     * state equals it works only through INSTANCE.
     */
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
