package app.dalmelio;

import java.util.Objects;

/**
 * Gap class written from its callers (DalmeLioObserver): the DalmeLioState flow's failed state;
 * message is the throwable's message and may be null.
 */
public final class DalmeLioError implements DalmeLioState {
    public final String message;

    public DalmeLioError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DalmeLioError && Objects.equals(message, ((DalmeLioError) other).message));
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
