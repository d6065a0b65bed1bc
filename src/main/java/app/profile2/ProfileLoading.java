package app.profile2;

/**
 * Gap class written from its callers (MemberViewModel, ForumComposables (the profile while it loads)): a state of the ProfileState flow that carries no data.
 */
public final class ProfileLoading implements ProfileState {
    /**
     * There is one instance, so the loading profile can be checked by reference.
     */
    public static final ProfileLoading INSTANCE = new ProfileLoading();

    private ProfileLoading() {
    }
}
