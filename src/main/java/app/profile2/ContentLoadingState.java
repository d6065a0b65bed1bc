package app.profile2;

/**
 * Gap class written from its callers (MemberViewModel, AvatarMenuListener, PostActionsContent): the
 * member's list while a request is in flight. The callers name the one instance INSTANCE and LOADING.
 */
public final class ContentLoadingState implements UiState {
    public static final ContentLoadingState INSTANCE = new ContentLoadingState();
    /**
     * LOADING is the same object as INSTANCE, so either name passes a reference check.
     */
    public static final ContentLoadingState LOADING = INSTANCE;

    private ContentLoadingState() {
    }
}
