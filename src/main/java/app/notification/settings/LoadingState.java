package app.notification.settings;

/**
 * Gap class: the loading state of the notification settings screen (a singleton), the first value
 * of NotificationSettingsViewModel's state and the one set again while a reload runs.
 */
public final class LoadingState implements SettingsState {

    /**
     * There is one shared instance. Setting it again during a reload reuses the same object.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
