package app.notes;

import java.util.Objects;

/**
 * Gap class written from its callers (TopicStateContent): the NotesState flow's failed state;
 * message is the text it shows and may be null.
 */
public final class NotesError implements NotesState {
    public final String message;

    public NotesError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotesError && Objects.equals(message, ((NotesError) other).message));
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
