package app.profile2;

/**
 * Gap class written from its callers (UserActivityViewModel, ProfileTabContent, ForumComposables): a state of the ActivityState flow that carries no data.
 */
public final class ActivityLoading implements ActivityState {
    /**
     * There is one shared instance for every caller, comparable by reference.
     */
    public static final ActivityLoading INSTANCE = new ActivityLoading();

    private ActivityLoading() {
    }
}
