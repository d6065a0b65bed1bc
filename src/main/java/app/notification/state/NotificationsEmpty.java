package app.notification.state;

/**
 * Gap class written from its callers (NotificationsCallback, StateContentLambda): a state of the NotificationState flow that carries no data.
 */
public final class NotificationsEmpty implements NotificationState {
    /**
     * The private constructor allows only this instance, so callers can compare by reference.
     */
    public static final NotificationsEmpty INSTANCE = new NotificationsEmpty();

    private NotificationsEmpty() {
    }
}
