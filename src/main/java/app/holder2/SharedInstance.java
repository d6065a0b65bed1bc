package app.holder2;

/**
 * Gap class: the shared instance ReferrerHolder creates once; no member of it is called.
 */
public final class SharedInstance {
}
