package search;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when search found nothing, with the text to show (may be null); message is the text to show.
 */
public final class EmptyState implements SearchState {
    public final String message;

    public EmptyState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals allows a null message, and two null messages are equal.
        return this == obj || (obj instanceof EmptyState && Objects.equals(message, ((EmptyState) obj).message));
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null message, which matches equals.
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "EmptyState(message=" + message + ")";
    }
}
