package app.reporting;

/**
 * Gap class: one-shot events of the settings screens (navigate, show a toast or a dialog).
 */
public interface UiEvent {
}
