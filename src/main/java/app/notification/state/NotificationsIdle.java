package app.notification.state;

/**
 * Gap class written from its callers (NotificationsViewModel, NotificationCenterContent): a state of the NotificationState flow that carries no data.
 */
public final class NotificationsIdle implements NotificationState {
    /**
     * This is the sole instance. The constructor is private so no other exists.
     */
    public static final NotificationsIdle INSTANCE = new NotificationsIdle();

    private NotificationsIdle() {
    }
}
