package events;

/**
 * Gap class (no first-commit file holds it): the EventBus note the whisper map dialog posts when it
 * closes after the draft's location was set or cleared (app.map.whisper.MapButtonClickListener,
 * where the renamer called it LocationUpdateEvent). UserWhisperEditorActivity subscribes to it and
 * refreshes its draft views. It carries nothing.
 */
public final class RefreshEvent {
}
