package app.forum.subscribers;

import java.util.Objects;

/**
 * Gap of the project's own (no first-commit file holds it): the failed state of a topic list.
 * message is the text to show; null means the caller shows its own generic error text.
 */
public final class TopicsError implements TopicListState {
    public final String message;

    public TopicsError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the messages match or both are null, so a repeated null-message error
        // compares equal.
        return this == obj || (obj instanceof TopicsError && Objects.equals(this.message, ((TopicsError) obj).message));
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, consistent with equals.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
