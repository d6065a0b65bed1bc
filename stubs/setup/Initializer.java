package setup;

/**
 * Stand-in for the Firebase datatransport runtime's WorkInitializer, a library not served in this
 * build. Callers only name the type.
 */
public final class Initializer {
}
