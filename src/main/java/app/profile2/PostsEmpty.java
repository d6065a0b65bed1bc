package app.profile2;

/**
 * Gap class written from its callers (UserPostsObserver): a state of the ListState flow that carries no data.
 */
public final class PostsEmpty implements ListState {
    /**
     * This is the one instance, so callers can identify the empty list by reference.
     */
    public static final PostsEmpty INSTANCE = new PostsEmpty();

    private PostsEmpty() {
    }
}
