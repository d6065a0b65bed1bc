package events;

import app.reporting.UiEvent;

/**
 * Gap of the project's own, written from its caller: the settings screens' one-shot event
 * that AppSettingsActivity's event handler (app/action/ActivityEffectHandler kind 7) answers by
 * starting the purchase chain. The handler reads no data from it.
 */
public final class PurchaseEvent implements UiEvent {
}
