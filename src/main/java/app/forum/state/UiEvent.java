package app.forum.state;

/**
 * Gap interface: one-shot UI events a forum screen's view model sends (e.g. a toast message).
 */
public interface UiEvent {
}
