package app.welvevan;

/**
 * Gap interface: a one-off event of the wish form (WishShowError).
 */
public interface WishEvent {
}
