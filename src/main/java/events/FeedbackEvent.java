package events;

import app.reporting.UiEvent;

/**
 * Gap of the project's own, written from its caller: the settings screens' one-shot event
 * that AppSettingsActivity's event handler (app/action/ActivityEffectHandler kind 7) answers by
 * opening the feedback e-mail chooser. The handler reads no data from it.
 */
public final class FeedbackEvent implements UiEvent {
}
