package app.forum.state;

/**
 * Gap interface: one-off effects a forum screen's view model emits (a toast text, an item deleted).
 */
public interface UiEffect {
}
