package app.users;

import java.util.Objects;

/**
 * Gap class written from its callers (UserListLoadObserver): the UserListState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class UserListError implements UserListState {
    public final String message;

    public UserListError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the messages match, two null messages included.
        return this == other || (other instanceof UserListError && Objects.equals(message, ((UserListError) other).message));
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
