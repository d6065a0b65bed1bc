package checks;

/**
 * Facade for the renamed R8 outline holder checks.Checks (Kotlin's require/check/error outlines):
 * fail / throwIllegalState = IllegalStateException(message) (check(...) and error(...) call sites,
 * e.g. "... called on an unattached node"); throwIllegalArgument / illegalArgument =
 * IllegalArgumentException(message) (require(...) call sites, e.g. "invalid weight ...").
 */
public final class Checks {
    private Checks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
