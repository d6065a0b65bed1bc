package app.inbox;

import java.util.Objects;

/**
 * Gap class written from its callers (InboxLoadObserver, ResultStateContent): the inbox list state
 * of a failed load. message is the failure's text; null lets the screen show its own error text.
 */
public final class ErrorState implements UiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the messages match or both are null, so repeating one failure gives an equal
        // state.
        return this == other || (other instanceof ErrorState && Objects.equals(message, ((ErrorState) other).message));
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, matching equals.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
