package app.notification.state;

import java.util.Objects;

/**
 * Gap class written from its callers (NotificationsCallback, StateContentLambda): the NotificationState flow's failed state; message is the
 * throwable's message and may be null.
 */
public final class NotificationsError implements NotificationState {
    /**
     * This may be null when the throwable carried no message. It is kept as given.
     */
    public final String message;

    public NotificationsError(String message) {
        this.message = message;
    }

    /**
     * States with the same message are equal, and a pair of null messages also matches.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotificationsError && Objects.equals(message, ((NotificationsError) other).message));
    }

    /**
     * A null message gives 0, agreeing with equals.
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
