package app.notification.settings;

/**
 * Gap: the state type of the notification settings screen (SuccessState, ErrorState). It declares no members.
 */
public interface SettingsState {
}
