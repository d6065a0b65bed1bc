package app.profile2;

/**
 * Gap class written from its callers (UserPostsViewModel, ForumComposables, StateContentRenderer): a state of the ListState flow that carries no data.
 */
public final class PostsLoading implements ListState {
    /**
     * This is the only instance. The private constructor prevents others.
     */
    public static final PostsLoading INSTANCE = new PostsLoading();

    private PostsLoading() {
    }
}
