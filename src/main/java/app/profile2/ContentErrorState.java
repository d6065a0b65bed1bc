package app.profile2;

import java.util.Objects;

/**
 * Gap class written from its callers (EventPhotosObserver): the UiState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class ContentErrorState implements UiState {
    /**
     * This may be null when the throwable had no message. The value is kept as passed.
     */
    public final String message;

    public ContentErrorState(String message) {
        this.message = message;
    }

    /**
     * Two errors are equal when their messages match, including both null.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ContentErrorState && Objects.equals(message, ((ContentErrorState) other).message));
    }

    /**
     * A null message gives 0, so hashing matches equals.
     */
    @Override
    public final int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
