package app.profile2;

/**
 * Gap class written from its callers (UserActivityObserver, ProfileTabContent): a state of the ActivityState flow that carries no data.
 */
public final class ActivityEmpty implements ActivityState {
    /**
     * This is the single instance, because the private constructor rules out more.
     */
    public static final ActivityEmpty INSTANCE = new ActivityEmpty();

    private ActivityEmpty() {
    }
}
