package app.notification.state;

/**
 * Gap: the state type of the notifications list (NotificationsSuccess and its siblings). It declares no members.
 */
public interface NotificationState {
}
