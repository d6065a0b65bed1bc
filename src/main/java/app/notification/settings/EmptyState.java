package app.notification.settings;

/**
 * Gap class: the state of the notification settings screen when the server sends no settings (a
 * singleton); the screen shows the empty-content text for it.
 */
public final class EmptyState implements SettingsState {

    /**
     * This is the single instance, so a reference comparison identifies the empty screen.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
