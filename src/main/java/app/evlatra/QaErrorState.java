package app.evlatra;

import java.util.Objects;

/**
 * Gap class: the Q&A list's state after a failed load, holding the error's message (may be null).
 */
public final class QaErrorState implements QaState {
    public final String message;

    public QaErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QaErrorState)) return false;
        // Equal when both messages are null or hold equal text, so repeating the same failure
        // gives an equal state.
        return Objects.equals(this.message, ((QaErrorState) other).message);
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
