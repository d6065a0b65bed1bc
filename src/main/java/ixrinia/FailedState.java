package ixrinia;

import java.util.Objects;

/**
 * Gap class written from its callers: the state when commodity list load failed; message is the text to show.
 */
public final class FailedState implements ItemCallback {
    public final String message;

    public FailedState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Two states with the same message, or both with null, are equal.
        return this == obj || (obj instanceof FailedState && Objects.equals(message, ((FailedState) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "FailedState(message=" + message + ")";
    }
}
