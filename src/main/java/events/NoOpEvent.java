package events;

import app.reporting.UiEvent;

/**
 * Gap of the project's own, written from its caller: the settings screens' one-shot event
 * that AppSettingsActivity's event handler (app/action/ActivityEffectHandler kind 7) consumes
 * without any action (compared with equals against INSTANCE). It carries no data.
 */
public final class NoOpEvent implements UiEvent {
    /**
     * This is the only instance. equals is identity, so the handler's equals test against INSTANCE
     * matches only this object.
     */
    public static final NoOpEvent INSTANCE = new NoOpEvent();

    private NoOpEvent() {
    }
}
