package forum.event;

/**
 * Gap class: marker event with no payload. Posted on the EventBus when the screens must rebuild
 * themselves (after the signed-in account changes); the base activities reload on it.
 */
public final class ReloadEvent {
}
