package app.profile2;

import java.util.Objects;

/**
 * Gap class written from its callers (UserPostsObserver): the ListState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class PostsError implements ListState {
    /**
     * This may be null when the throwable had no message. It is stored as given.
     */
    public final String message;

    public PostsError(String message) {
        this.message = message;
    }

    /**
     * Errors with the same message, or both null, are equal.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PostsError && Objects.equals(message, ((PostsError) other).message));
    }

    @Override
    public final int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
