package app.forum.state;

/**
 * Gap class: the exclusion-list result while the list is loading, the state ExcludeForumViewModel
 * starts from and returns to on a forced reload (its siblings are SuccessResult, EmptyState and
 * ErrorResult).
 */
public final class LoadingState implements ExcludeResult {
    /**
     * Private constructor keeps this the only instance; equality is by identity.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
