package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventListObserver, SpecialEventStateContent): the request failed; message is the
 * throwable's message and may be null.
 */
public final class ListError implements ListState {
    public final String message;

    public ListError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the messages match, two null messages included.
        return this == other || (other instanceof ListError && java.util.Objects.equals(message, ((ListError) other).message));
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, which keeps hashCode consistent with equals.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
