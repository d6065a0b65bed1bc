package checks;

/**
 * Facade for the renamed R8 outline holder checks.Requirements (Kotlin's require outline):
 * fail(message) = throw IllegalArgumentException(message) (e.g. "invalid weight; must be greater
 * than zero").
 */
public final class Requirements {
    private Requirements() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
