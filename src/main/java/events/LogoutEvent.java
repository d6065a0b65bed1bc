package events;

import app.reporting.UiEvent;

/**
 * Gap of the project's own, written from its callers: the settings screens' one-shot
 * event that AppSettingsActivity's event handler (app/action/ActivityEffectHandler) answers with
 * logoutToHome(); app.reporting.SettingsResultObserver sends it once the account is closed. It
 * carries no data.
 */
public final class LogoutEvent implements UiEvent {
    /**
     * This is the only instance, since the constructor is private. equals is not overridden, so
     * identity and equals give the same answer.
     */
    public static final LogoutEvent INSTANCE = new LogoutEvent();

    private LogoutEvent() {
    }
}
