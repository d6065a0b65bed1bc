package app.home;

/**
 * Gap class (no first-commit file holds it), written from its callers (app.useractivity.BeanObserver kind 1
 * posts it on a 204 or an empty page; app.home.compose.ForumContentComposable draws it): the empty state of the
 * paged topic list, beside InitialState and MoreTopicsState; the release-build form of CategoryNewsUiState.Empty.
 * Use INSTANCE.
 */
public final class NoContentResult implements PagedState {
    /**
     * Private constructor makes this the only instance. Equality is by identity, so a posted empty
     * state always equals INSTANCE.
     */
    public static final NoContentResult INSTANCE = new NoContentResult();

    private NoContentResult() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
